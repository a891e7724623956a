package app.productlist.bottomsheet

import android.view.View
import app.rewards.Product

/**
 * Content view for product items, usually shown as list items
 */
interface ProductItemView {

  /** Finishes the lifecyle of the view */
  fun release()

  /** Sets the [product] internally */
  fun setProduct(product: Product)

  /** Gets the view to show */
  fun getView(): View

  /** Interface to manage click actions on products */
  interface ProductItemListener {
    /** Invoked each time the user clicks on the given [product] */
    fun onProductClick(product: Product)
  }
}
