/*
 * Creates wishlist item view models. Each one is a WishlistItemViewModelImpl given a
 * PricingViewState looked up through Koin, plus the remove and add-to-bag observers passed at
 * construction.
 */
package app.wishlist4

import app.list.ItemViewModel
import app.list.ItemViewModelFactory
import app.rewards.Product
import pricing.PricingViewState
import io.reactivex.Observer
import wishlistitem.WishlistItemViewModelImpl

class WishlistItemViewModelFactory(
    private val removeWishListItemObserver: Observer<Product>,
    private val addToBagObserver: Observer<Product>) : ItemViewModelFactory<Product>,
    org.koin.core.component.KoinComponent {

    /**
     * The opt-in is needed for scopeRegistry, which Koin marks as internal API.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun createItemViewModel(): ItemViewModel<Product> {
        // Resolved from the component's own scope when it has one, otherwise from the root scope
        val component: org.koin.core.component.KoinComponent = this
        // This final class is not a KoinScopeComponent, so the lookup always uses the root scope.
        // If no PricingViewState is defined there, Koin's get throws.
        val pricingViewState = (if (component is org.koin.core.component.KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<PricingViewState>(PricingViewState::class, null, null)
        return WishlistItemViewModelImpl(
            pricingViewState,
            removeWishListItemObserver,
            addToBagObserver
        )
    }
}
