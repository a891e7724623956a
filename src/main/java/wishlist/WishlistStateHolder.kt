/*
 * Extends the wishlist item contract with read-only LiveData for availability, selection, stock
 * and the selected variant.
 */
package wishlist

import androidx.lifecycle.LiveData
import wishlist.ui.WishlistItemUi
import wishlist.ui2.WishlistItemContract

interface WishlistStateHolder : WishlistItemContract {
    fun getAvailableFlag(): LiveData<Boolean>

    fun getSelectedFlag(): LiveData<Boolean>

    fun getInStockFlag(): LiveData<Boolean>

    fun getSelectedVariant(): LiveData<WishlistItemUi.SelectedVariant>
}
