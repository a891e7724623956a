/*
 * Builds a new ProductCardView on each call, passing it the given context and parent.
 */
package productlist2

import android.content.Context
import android.view.ViewGroup
import app.product.view.ProductCardView
import app.product.view.ProductItemView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pricing.PricingViewState

class ProductViewHolderFactoryImpl : ProductViewHolderFactory, KoinComponent {

    override fun create(context: Context, parent: ViewGroup): ProductItemView =
        ProductCardView(
            context,
            parent,
            get<PricingViewState>()
        )
}
