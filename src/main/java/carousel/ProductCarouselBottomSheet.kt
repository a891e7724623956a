package carousel

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet of products (the new product list's carousel of a story card): its title and one entry
 * per product; a tap opens that product through [setOnProductClicked].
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
        val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        rows.addView(TextView(inflater.context).apply { text = arguments?.getString(KEY_TITLE) })
        @Suppress("UNCHECKED_CAST")
        val products = arguments?.getSerializable(KEY_PRODUCTS) as? ArrayList<CarouselProduct>
        products.orEmpty().forEach { product ->
            rows.addView(TextView(inflater.context).apply {
                text = product.productId
                setOnClickListener { onProductClicked?.invoke(product) }
            })
        }
        return rows
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
    }

    companion object {
        private const val KEY_PRODUCTS = "products"
        private const val KEY_TITLE = "title"

        fun newInstance(products: List<CarouselProduct>, title: String?): ProductCarouselBottomSheet =
            ProductCarouselBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PRODUCTS, ArrayList(products))
                    putString(KEY_TITLE, title)
                }
            }
    }
}
