/*
 * Builds the view for one product row and fills it from a Product. The layout and its child views
 * are looked up once, at construction. After that, each setProduct call stores the product and
 * re-runs render, which binds the image, favourite, price, title and click handler. release clears
 * the wishlist view model that this item holds for its whole life.
 */
package app.productlist.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.application.ApplicationConfig
import app.application.LayoutIds
import app.application.R
import app.rewards.Price
import app.rewards.Product
import app.ui.image.FavouriteView
import com.obvador.app.platform.view.common.ProgressImageViewAspectRatio
import com.obvador.core.ui.view.price.PriceView
import bs.SnackBarPresenter
import pricing.PricingViewState
import wishlist.ui.WishlistViewModelApi

/**
 * Implementation of a product item
 */
class ProductItemViewImpl(
    context: Context,
    parent: ViewGroup,
    private val listener: ProductItemView.ProductItemListener,
    private val favouriteViewModel: WishlistViewModelApi,
    private val customSnackBar: SnackBarPresenter,
    private val priceViewModel: PricingViewState
) : ProductItemView {
  /**
   * Assigned only in setProduct. Every bind method reads it, so they must run only through render,
   * after setProduct.
   */
  private lateinit var product: Product

  /**
   * Inflated without attaching to the parent; the caller attaches rootView, for example as a
   * RecyclerView item.
   */
  private val rootView: View = LayoutInflater.from(context).inflate(LayoutIds.product_item_view, parent, false)
  private val productImageView: ProgressImageViewAspectRatio = rootView.findViewById(R.id.product_image)
  private val favouriteView: FavouriteView = rootView.findViewById(R.id.product_favourite)
  private val titleView: TextView = rootView.findViewById(R.id.product_title)
  private val priceView: PriceView = rootView.findViewById(R.id.product_price)

  /**
   * The lambda reads the product field at click time, so it reports the product most recently set.
   */
  private fun bindClickListener() {
    rootView.setOnClickListener {
      listener.onProductClick(product)
    }
  }

  private fun bindFavourite() {
    // The favourite view is connected to the view model before the view model receives the
    // product.
    favouriteView.renderWith(favouriteViewModel, customSnackBar)
    favouriteViewModel.setProduct(product)
  }

  private fun bindPrice() {
    priceView.setViewModel(priceViewModel)

    val price: Price = product.price

    val from = price.fromPrice
    // The upper price is passed only when hasToPrice is set; otherwise null is passed.
    val to = if (price.hasToPrice) price.toPrice else null
    // Blank strings become null. Example: a currency of "  " is passed as null, and "EUR" is
    // passed unchanged.
    val currency = price.currency.takeIf { it.isNotBlank() }
    val minText = price.minText.takeIf { it.isNotBlank() }
    priceViewModel.showPrices(from, to, currency, minText)
  }

  private fun bindTitle() {
    titleView.text = product.title
    // The number of title lines comes from the application config, not from the layout.
    titleView.setLines(ApplicationConfig.getConfig().plpTitleLines)
  }

  private fun render() {
    productImageView.setImage(product.image)
    bindFavourite()
    bindPrice()
    bindTitle()
    // The click listener is reattached on every render; it replaces the previous one.
    bindClickListener()
  }

  override fun release() {
    // Clears the wishlist view model; the view itself is left unchanged.
    favouriteViewModel.clear()
  }

  override fun setProduct(product: Product) {
    this.product = product
    render()
  }

  override fun getView(): View = rootView

}
