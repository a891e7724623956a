/*
 * Creates ProductItemViewImpl instances for Dagger callers. The PricingViewState is pulled from
 * Koin on each call, so Koin must be started before any view is created. Arguments pass straight
 * through, except the wishlist factory.
 */
package app.view

import android.content.Context
import android.view.ViewGroup
import app.productlist.bottomsheet.ProductItemView
import app.productlist.bottomsheet.ProductItemViewImpl
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pricing.PricingViewState
import bs.SnackBarPresenter
import wishlist.di.WishlistFeatureFactory

open class ProductViewFactoryImpl @Inject constructor() : ProductViewFactory, KoinComponent {

    override fun createProductView(
        context: Context,
        parent: ViewGroup,
        productClickedListener: ProductItemView.ProductItemListener,
        favouriteViewModelFactory: WishlistFeatureFactory,
        customSnackBar: SnackBarPresenter
    ): ProductItemView {
        // createFeature is called once for each created view, and the view receives the feature
        // rather than the factory itself.
        return ProductItemViewImpl(context, parent, productClickedListener, favouriteViewModelFactory.createFeature(), customSnackBar,
            get<PricingViewState>())
    }
}
