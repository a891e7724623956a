package productlist2

import android.content.Context
import android.view.ViewGroup
import app.product.view.ProductItemView

/**
 * Builds the item view for one product card inside the given parent.
 */
interface ProductViewHolderFactory {
    fun create(context: Context, parent: ViewGroup): ProductItemView
}
