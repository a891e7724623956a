/*
 * Contract for a wishlist toggle: call setProduct first, then observe productName and isFavourite,
 * call toggleFavourite, and react to the one-shot events.
 */
package wishlist.ui

import androidx.lifecycle.LiveData
import base.ViewModelContract
import app.rewards.Product
import livedata.SingleEventLiveData

interface WishlistViewModelApi : ViewModelContract {
    fun setProduct(product: Product)
    fun productName(): LiveData<String>
    fun isFavourite(): LiveData<Boolean>
    fun toggleFavourite()

    fun addSuccessEvent(): SingleEventLiveData<Unit>
    fun deleteSuccessEvent(): SingleEventLiveData<Unit>

    fun errorMessage(): SingleEventLiveData<String>

}
