package wishlistitem

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import app.rewards.Product
import bag.AddToBagViewModel
import base.ViewModelContract
import io.reactivex.Observable

/**
 * Screen state; the visibility ints are meant to drive view visibility.
 */
interface WishlistScreenViewModel : ViewModelContract {
    val items: LiveData<List<Product>>
    val showContent: ObservableInt
    val showLoading: ObservableInt
    val progressVisibility: ObservableInt
    val showEmpty: ObservableInt
    /**
     * Errors arrive as a stream of messages.
     */
    val errorMessage: Observable<String>
    /**
     * Null when no add-to-bag sheet is available.
     */
    val bottomSheetState: AddToBagViewModel?

    fun removeItem(product: Product)

    fun onRefresh()
    fun onClearClick()
}
