/*
 * Holds two callbacks given at construction and hands both to every CartItemViewHolder it creates,
 * so all rows share the same detail-navigation and wishlist actions.
 */
package productlist

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import app.cart.view.CartItemBaseViewHolder
import app.cart.view.CartItemViewHolder

class ProductDetailHolderFactoryImpl(
    private val NavigateToProductDetailAction: Function5<Context, String, String, String, List<Pair<View, String>>, Unit>,
    private val moveToWishlistAction: Function1<Int, Unit>
) : ProductDetailHolderFactory {
    override fun createHolder(view: View): CartItemBaseViewHolder {
        return CartItemViewHolder(view, NavigateToProductDetailAction, moveToWishlistAction)
    }
}
