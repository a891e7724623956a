package app.promotion

import app.productpage.ProductPageViewModel
import app.productpage.ProductPageViewModelContract
import app.provider.FeatureProvider
import app.provider2.Factory
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pricing.PricingViewState
import wishlist.di.WishlistFeatureFactory

class PromotionPageViewModelProvider @Inject constructor(
    private val promotionViewModelFactory: Factory,
    private val favouriteViewModelFactory: WishlistFeatureFactory
) : FeatureProvider, KoinComponent {

    // Braces end the companion here; without them it would take the next "override" as its name.
    companion object {}

    /**
     * Each call builds a new view model with fresh promotion and favourite view models, so these
     * are never shared between items.
     */
    override fun createItemViewModel(): ProductPageViewModelContract {
        // Resolved from the root scope
        val pricingViewState = get<PricingViewState>()
        // Every item this provider creates shows at most 4 colour swatches.
        return ProductPageViewModel(
            maxNumberOfColorSwatches = 4,
            promotionViewModel = promotionViewModelFactory.create(),
            favouriteViewModel = favouriteViewModelFactory.createFeature(),
            priceViewModel = pricingViewState
        )
    }

    override fun productPageContract(): ProductPageViewModelContract = createItemViewModel()
}
