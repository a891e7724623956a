package app.wishlist4

import app.list.ItemViewModel
import app.list.ItemViewModelFactory
import app.rewards.Product
import pricing.PricingViewState
import ud0.q_2
import wishlistitem.WishlistItemViewModelImpl

class WishlistItemViewModelFactory(
    private val removeWishListItemObserver: q_2<Product>,
    private val addToBagObserver: q_2<Product>) : ItemViewModelFactory<Product>,
    lj0.a_2 {

    /**
     * Every view model shares the same remove and add-to-bag observers. The pricing state is
     * looked up again on each call.
     */
    override fun createItemViewModel(): ItemViewModel<Product> {
        // Resolved from the component's own scope when it has one, otherwise from the root scope
        val component: lj0.a_2 = this
        val pricingViewState = (if (component is lj0.b_2) component.p() else component.getKoin().h().d())
            .g<PricingViewState>(PricingViewState::class, null, null)
        return WishlistItemViewModelImpl(
            pricingViewState,
            removeWishListItemObserver,
            addToBagObserver
        )
    }
}
