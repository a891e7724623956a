/*
 * Contract for clearing the wishlist and publishing its item count.
 */
package wishlist.ui2

import androidx.lifecycle.LiveData
import wishlist.ui.WishlistItemUi.WishlistUiCount

interface WishlistCountView {

    fun clearWishlist()
    fun updateCount(numberOfItems: WishlistUiCount)
    fun getCount(): LiveData<Int>

}
