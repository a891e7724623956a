package app.promotion

import app.productpage.ProductPageViewModel
import app.productpage.ProductPageViewModelContract
import app.provider.FeatureProvider
import app.provider2.Factory
import javax.inject.Inject
import pricing.PricingViewState
import wishlist.di.WishlistFeatureFactory

class PromotionPageViewModelProvider @Inject constructor(
    private val promotionViewModelFactory: Factory,
    private val favouriteViewModelFactory: WishlistFeatureFactory
) : FeatureProvider, lj0.a_2 {

    companion object

    /**
     * Each call builds a new view model with fresh promotion and favourite view models, so these
     * are never shared between items.
     */
    override fun createItemViewModel(): ProductPageViewModelContract {
        // Resolved from the component's own scope when it has one, otherwise from the root scope
        val component: lj0.a_2 = this
        val pricingViewState = (if (component is lj0.b_2) component.p() else component.getKoin().h().d())
            .g<PricingViewState>(PricingViewState::class, null, null)
        // viewType is fixed at 4 for every item this provider creates.
        return ProductPageViewModel(
            viewType = 4,
            promotionViewModel = promotionViewModelFactory.create(),
            favouriteViewModel = favouriteViewModelFactory.createFeature(),
            pricingViewState = pricingViewState
        )
    }
}
