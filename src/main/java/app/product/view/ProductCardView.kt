/*
 * Inflates a product card and fills it from a Product: image, brand, title, prices and rating. The
 * views are looked up once at construction. Each bindProduct call stores the product and redraws
 * every part, passing the prices through the PricingViewState given to the constructor.
 */
package app.product.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.product.resources.R
import app.rewards.Product
import app.ui.extensions.loadImage
import com.obvador.app.platform.view.common.BrandTextView
import com.obvador.app.platform.view.common.ProductImageView
import com.obvador.core.ui.view.price.PriceView
import pricing.PricingViewState

internal class ProductCardView(
    private val context: Context,
    parent: ViewGroup,
    private val priceViewModel: PricingViewState
) : ProductItemView {

    /**
     * Inflated without attaching to the parent, which only supplies layout params. Declared before
     * the init block so it exists when bindViews runs.
     */
    override val view: View = LayoutInflater.from(context).inflate(R.layout.view_product_card, parent, false)
    lateinit private var pictureImageView: ProductImageView
    lateinit private var brandTextView: BrandTextView
    lateinit private var titleTextView: TextView
    lateinit private var priceView: PriceView
    lateinit private var ratingBar: RatingBar
    private var product: Product? = null

    init {
        bindViews()
        // The price state is attached only once here, and later binds only push new prices into
        // it.
        priceView.viewModel = priceViewModel
    }

    /**
     * Each id must exist in view_product_card; the !! and the cast make construction fail
     * otherwise.
     */
    private fun bindViews() {
        pictureImageView = view.findViewById<ProductImageView>(R.id.product_view_progress_image_view)!!
        brandTextView = view.findViewById<BrandTextView>(R.id.product_view_body_brand_text_view)!!
        titleTextView = view.findViewById<TextView>(R.id.product_view_body_title_text_view)!!
        priceView = view.findViewById<View>(R.id.product_view_body_price_view) as PriceView
        ratingBar = view.findViewById<RatingBar>(R.id.product_view_body_rating_bar)!!
    }

    /**
     * When priceInfo is null, showPrices is not called at all. Example: fullPrice 50,
     * discountPrice 40 with hasDiscount false gives showPrices(50, null, …).
     */
    private fun bindPriceData() {
        product?.priceInfo?.let { price ->

            val originalPrice = price.fullPrice
            val discountedPrice =
                if (price.hasDiscount) price.discountPrice
                else null

            // Blank labels such as "  " are passed on as null.
            val originalPriceText =
                price.priceLabel.takeIf { !it.isNullOrBlank() }
            val discountedPriceText =
                price.discountLabel.takeIf { !it.isNullOrBlank() }

            priceViewModel.showPrices(
                originalPrice,
                discountedPrice,
                originalPriceText,
                discountedPriceText
            )
        }
    }

    private fun bindRating() {
        // The tint is reapplied to the progress drawable on every bind.
        DrawableCompat.setTint(
            ratingBar.progressDrawable,
            ContextCompat.getColor(
                context,
                R.color.rating_bar_tint
            )
        )
        // A product with no rating shows zero stars.
        ratingBar.rating = product?.rating ?: 0f
    }

    /**
     * Only reached from bindProduct after product is set, so the null-safe calls pass its fields
     * through.
     */
    private fun renderProduct() {
        pictureImageView.loadImage(product?.imageUrl)
        brandTextView.setupBrand(product?.brand)
        titleTextView.text = product?.title

        bindPriceData()
        bindRating()
    }

    override fun bindProduct(product: Product) {
        this.product = product
        renderProduct()
    }
}
