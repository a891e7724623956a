/*
 * Starts the count at 0 and delegates clearing entirely to the injected callback.
 */
package wishlistitem

import androidx.lifecycle.MutableLiveData
import productlist.ProductListItem

class ClearAllViewModelImpl(
        private val clearAllAction: () -> Unit
) : ClearAllViewModel {
    override val itemCount = MutableLiveData<Int>()

    init {
        itemCount.value = 0
    }

    override fun clearAll() {
        clearAllAction()
    }

    override fun update(model: ProductListItem.WishlistItemModel) {
        // postValue, unlike the direct set in init, may be called from any thread.
        itemCount.postValue(model.count)
    }
}
