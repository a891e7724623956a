package wishlist

import androidx.lifecycle.LiveData
import wishlist.ui2.WishlistItemContract

/**
 * Adds availability and selection flags to a wishlist item contract.
 */
interface WishlistStateHolder : WishlistItemContract {
    fun getAvailableFlag(): LiveData<Boolean>

    fun getSelectedFlag(): LiveData<Boolean>
}
