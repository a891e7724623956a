/*
 * Keeps the wishlist item count in LiveData, starting at zero, and posts each new count from an
 * update. Clearing is passed on to the wishlist view model.
 */
package wishlist.ui2

import androidx.lifecycle.MutableLiveData
import wishlist.ui.WishlistItemUi.WishlistUiCount

class WishlistCountPresenter(private val wishlistViewModel: WishlistViewModel) :
    WishlistCountView {

    private val count = MutableLiveData(0)

    override fun clearWishlist() {
        wishlistViewModel.deleteWishlist()
    }

    override fun updateCount(numberOfItems: WishlistUiCount) {
        getCount().postValue(numberOfItems.numberOfItems)
    }

    override fun getCount(): MutableLiveData<Int> {
        return count
    }
}
