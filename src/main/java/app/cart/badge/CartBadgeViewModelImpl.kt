/*
 * Drives the cart badge from a stream of cart item counts. onStart resets both LiveData fields to
 * a hidden badge showing "0", then subscribes, and each count emitted updates them. The
 * subscription is added to the base class's compositeDisposable, so its lifetime follows that
 * container.
 */
package app.cart.badge

import androidx.lifecycle.MutableLiveData
import app.cart.action.CartItemsCountObserver
import app.base.BaseViewModel
import io.reactivex.rxkotlin.addTo

internal class CartBadgeViewModelImpl(
    private val observeCartItemsCount: CartItemsCountObserver
) : BaseViewModel(), CartBadgeViewModel {

    override val count: MutableLiveData<String> = MutableLiveData()
    override val isBadgeVisible: MutableLiveData<Boolean> = MutableLiveData()

    override fun onStart() {
        super.onStart()
        isBadgeVisible.value = false
        count.value = "0"

        observeCartItemsCount()
            .subscribe { integer -> updateBadge(integer) }
            .addTo(compositeDisposable)
    }

    /**
     * postValue lets counts arrive on any thread; for example, 3 gives visible true with "3",
     * while 0 or a negative count hides the badge.
     */
    private fun updateBadge(integer: Int) {
        isBadgeVisible.postValue(integer > 0)
        count.postValue(integer.toString())
    }
}
