/*
 * Shows a bottom-sheet dialog with a titled product carousel. Its products and title travel in the
 * fragment arguments that newInstance writes and onCreateView reads back. Taps go to the click
 * callback, and every dismissal goes to the close callback. Both callbacks are plain fields, not
 * arguments, so a sheet rebuilt from its arguments starts with both null until they are set again.
 */
package carousel

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.application.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.platform.view.productdetailcarousel.ui.BaseProductDetailCarouselView
import productdetail.ProductDetailId

/**
 * A sheet of products (the new product list's carousel of a story card): its title and the
 * carousel of the products, loaded by their ids (unknown ones left out); a tap opens that product
 * (its product and listing ids) through [setOnProductClicked].
 */
class ProductCarouselBottomSheet : BottomSheetDialogFragment() {

    private var onProductClicked: ((CarouselProduct) -> Unit)? = null
    private var onClosed: (() -> Unit)? = null

    fun setOnProductClicked(action: (CarouselProduct) -> Unit) {
        onProductClicked = action
    }

    fun setOnClosed(action: () -> Unit) {
        onClosed = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_lookbook_bottom_sheet, container, false)
        val carousel = rootView.requireViewById<BaseProductDetailCarouselView>(R.id.product_carousel)
        @Suppress("UNCHECKED_CAST")
        val products = arguments?.getSerializable(KEY_PRODUCTS) as? ArrayList<CarouselProduct>
        carousel.setUp(products.orEmpty().map { ProductDetailId(it.productId, it.sku) })
        carousel.setTitle(arguments?.getString(KEY_TITLE))
        carousel.setUpCarouselAction { product, _ ->
            onProductClicked?.invoke(CarouselProduct(product.productId, product.listingId))
        }
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close callback runs after the base dismissal, on every dismiss.
        super.onDismiss(dialog)
        onClosed?.invoke()
    }

    companion object {
        private const val KEY_PRODUCTS = "products"
        private const val KEY_TITLE = "title"

        fun newInstance(products: List<CarouselProduct>, title: String?): ProductCarouselBottomSheet =
            ProductCarouselBottomSheet().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList so it can be stored as a Serializable,
                    // which is the type onCreateView casts it back to.
                    putSerializable(KEY_PRODUCTS, ArrayList(products))
                    putString(KEY_TITLE, title)
                }
            }
    }
}
