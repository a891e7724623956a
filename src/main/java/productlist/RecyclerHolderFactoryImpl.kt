/*
 * Inflates the one cart item layout into the parent for any view type and wraps the result in a
 * CustomCartItemViewHolder.
 */
package productlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.layout.CartLayouts
import app.cart.view.CustomCartItemBaseViewHolder
import app.cart.view.CustomCartItemViewHolder
import app.image.resolveLayoutResource

class RecyclerHolderFactoryImpl : RecyclerHolderFactory {
    override fun createHolder(parent: ViewGroup, viewType: Int): CustomCartItemBaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = resolveLayoutResource(parent.context.resources, CartLayouts.cartItem)
        // With attachToRoot false, the parent's layout params apply but the view is not added,
        // leaving attachment to the caller.
        val v = layoutInflater.inflate(layout, parent, false)
        return CustomCartItemViewHolder(v)
    }
}
