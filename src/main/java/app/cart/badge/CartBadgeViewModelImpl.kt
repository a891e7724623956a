package app.cart.badge

import androidx.lifecycle.MutableLiveData as j0_2
import app.cart.action.CartItemsCountObserver
import app.base.BaseViewModel
import io.reactivex.rxkotlin.addTo

internal class CartBadgeViewModelImpl(
    private val observeCartItemsCount: CartItemsCountObserver
) : BaseViewModel(), CartBadgeViewModel {

    override val count: j0_2<String> = j0_2()
    override val isBadgeVisible: j0_2<Boolean> = j0_2()

    override fun onStart() {
        super.onStart()
        // Starts as a hidden badge showing "0" until the first count arrives.
        isBadgeVisible.value = false
        count.value = "0"

        observeCartItemsCount()
            .subscribe { integer -> updateBadge(integer) }
            .addTo(compositeDisposable)
    }

    private fun updateBadge(integer: Int) {
        // Visible only for a positive count; zero or negative hides it.
        isBadgeVisible.postValue(integer > 0)
        count.postValue(integer.toString())
    }
}
