package app.cart.badge

import androidx.lifecycle.j0_2
import app.cart.action.CartItemsCountObserver
import base.BaseViewModel
import se0.a

internal class CartBadgeViewModelImpl(
    private val observeCartItemsCount: CartItemsCountObserver
) : BaseViewModel(), CartBadgeViewModel {

    override val count: j0_2<String> = j0_2()
    override val isBadgeVisible: j0_2<Boolean> = j0_2()

    override fun onStart() {
        super.onStart()
        // Starts as a hidden badge showing "0" until the first count arrives.
        isBadgeVisible.o(false)
        count.o("0")

        observeCartItemsCount()
            .n0 { integer -> updateBadge(integer) }
            .a(compositeDisposable)
    }

    private fun updateBadge(integer: Int) {
        // Visible only for a positive count; zero or negative hides it.
        isBadgeVisible.l(integer > 0)
        count.l(integer.toString())
    }
}
