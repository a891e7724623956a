/*
 * Builds view holders for a list of Product items. Each call resolves the product item layout
 * through the parent's resources, inflates it into the parent and pairs the view with an item view
 * model taken from the feature provider. Every holder it creates shares the injected source
 * string, navigator and snack bar presenter, and its view type is always the product item type.
 */
package search.item

import android.view.ViewGroup
import app.common.ResourceIds
import app.common.ViewTypes
import app.image.resolveLayoutResource
import app.list.ViewHolderFactory
import app.navigation5.AppNavigator
import app.provider.FeatureProvider
import app.rewards.Product
import bs.SnackBarPresenter
import javax.inject.Inject
import javax.inject.Named
import productlist2.ProductViewHolder

class SearchItemViewHolderFactory
@Inject constructor(@param:Named("Source") private val source: String,
                    private val navigator: AppNavigator,
                    private val itemViewModelFactory: FeatureProvider,
                    private val customSnackBar: SnackBarPresenter)
    : ViewHolderFactory<Product>() {

    override fun createViewHolder(parent: ViewGroup): ProductViewHolder {
        val layoutId = parent.resources.resolveLayoutResource(ResourceIds.productItemLayout)
        val view = inflate(parent, layoutId)
        val viewType = ViewTypes.productItemType
        val itemViewModel = itemViewModelFactory.productPageContract()
        // Arguments are positional and must follow the ProductViewHolder constructor order: view,
        // source, navigator, view type, item view model, snack bar.
        return ProductViewHolder(
            view,
            source,
            navigator,
            viewType,
            itemViewModel,
            customSnackBar
        )
    }
}
