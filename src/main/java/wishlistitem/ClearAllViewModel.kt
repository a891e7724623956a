/*
 * Wishlist row model that exposes an observable item count and a clear-all action.
 */
package wishlistitem

import androidx.lifecycle.LiveData
import app.list.ItemViewModel
import productlist.ProductListItem

interface ClearAllViewModel : ItemViewModel<ProductListItem.WishlistItemModel>{
    val itemCount: LiveData<Int>
    fun clearAll()
}
