/*
 * Describes wishlist screen state, which mixes LiveData, data-binding flags and an Rx error
 * stream, together with actions for item removal, refresh and clear. The bottom-sheet model is
 * nullable, so callers must handle its absence.
 */
package wishlistitem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.rewards.Product
import bag.AddToBagViewModel
import base.ViewModelContract
import io.reactivex.Observable

/**
 * Screen state; the visibility flags are meant to drive view visibility.
 */
interface WishlistScreenViewModel : ViewModelContract {
    val items: LiveData<List<Product>>
    val showContent: ObservableBoolean
    val showLoading: ObservableBoolean
    val progressVisibility: ObservableBoolean
    val showEmpty: ObservableBoolean
    val errorMessage: Observable<String>
    val bottomSheetState: AddToBagViewModel?

    fun removeItem(product: Product)

    fun onRefresh()
    fun onClearClick()
}
