/*
 * Contract of the wishlist screen's state holder. It has commands to load the list, refresh ids,
 * and add, remove or delete items. It also exposes LiveData for paged ui items, loading,
 * emptiness, retry, errors, removed ids and change events. onLoadStateChanged lets the paging list
 * report its load states and loaded items back, so these flags can be derived.
 */
package wishlist.ui2

import androidx.lifecycle.LiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.result2.WishlistError
import wishlist.domain.DomainWishlistVariant
import app.wishlist.models.WishlistChange
import app.wishlist.models.WishlistItemIds
import product.selection.SelectionStore
import wishlist.ui.WishlistItemUi

interface WishlistViewModel {

    fun refreshItemIds()

    fun loadWishlist()

    fun getWishlistChanges(): LiveData<WishlistChange>

    fun addItem(wishlistItemIds: WishlistItemIds, name: String, priceToPay: Float)

    fun getPagedResults(): LiveData<PagingData<WishlistItemUi>>

    fun getEmptyState(): LiveData<Boolean>

    fun getRemovedItemIds(): LiveData<WishlistItemIds>

    fun getSelectionHandler(): SelectionStore<DomainWishlistVariant>

    fun deleteWishlist()

    fun getLoading(): LiveData<Boolean>

    fun isRefreshing(): Boolean

    fun getActionResults(): LiveData<WishlistError>

    fun removeItem(wishlistItemIds: WishlistItemIds, name: String)

    fun isRetryable(): LiveData<Boolean>

    fun onLoadStateChanged(loadStates: CombinedLoadStates, items: List<WishlistItemUi>)

}
