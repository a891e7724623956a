/*
 * Contract for building a custom cart item holder from a parent and a view type.
 */
package productlist

import android.view.ViewGroup
import app.cart.view.CustomCartItemBaseViewHolder

interface RecyclerHolderFactory {
    fun createHolder(parent: ViewGroup, viewType: Int): CustomCartItemBaseViewHolder
}
