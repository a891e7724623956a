/*
 * Builds its rows in code: onCreateView stacks the title from the arguments above a product list,
 * and setProducts fills that list whether it is called before or after the view exists. Taps and
 * dismissals go out through two subjects that the caller subscribes to.
 */
package storyui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.rewards.Product
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The sheet of a story card's products (or its category's products): a title and one row per
 * product; a tap on a row reports the product, closing the sheet reports a dismissal.
 */
class ProductListBottomSheet : BottomSheetDialogFragment() {

    private val productClicks = PublishSubject.create<Product>()
    private val dismissEvents = PublishSubject.create<Unit>()
    private var products: List<Product> = emptyList()
    private var list: LinearLayout? = null

    /**
     * hide() keeps callers from pushing into the subject. Because it is a PublishSubject, a
     * subscriber gets only the taps made after it subscribed.
     */
    fun productClicks(): Observable<Product> = productClicks.hide()

    fun dismissEvents(): Observable<Unit> = dismissEvents.hide()

    /**
     * Before onCreateView the list is still null, so the products are only stored here and are
     * drawn when the view is built.
     */
    fun setProducts(products: List<Product>) {
        this.products = products
        showProducts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows.addView(TextView(context).apply { text = arguments?.getString(KEY_TITLE) })
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows.addView(list)
        showProducts()
        return ScrollView(context).apply { addView(rows) }
    }

    /**
     * Emits for every dismissal, whether the user closed the sheet or the code did.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissEvents.onNext(Unit)
    }

    private fun showProducts() {
        val list = list ?: return
        // Clearing first lets repeated setProducts calls replace the rows instead of appending to
        // them.
        list.removeAllViews()
        products.forEach { product ->
            list.addView(TextView(list.context).apply {
                text = product.title
                setOnClickListener { productClicks.onNext(product) }
            })
        }
    }

    companion object {
        private const val KEY_TYPE = "title"
        private const val KEY_TITLE = "tag"
        private const val KEY_CATEGORY_ID = "categoryId"

        fun newInstance(type: String?, title: String?): ProductListBottomSheet = ProductListBottomSheet().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE, type)
                putString(KEY_TITLE, title)
            }
        }

        /**
         * requireArguments cannot fail here, since newInstance always sets the arguments.
         */
        fun newCategoryInstance(type: String?, title: String?, categoryId: Int): ProductListBottomSheet =
            newInstance(type, title).apply { requireArguments().putInt(KEY_CATEGORY_ID, categoryId) }
    }
}
