/*
 * Builds the price filter view model from two sources: the filters store of the FiltersViewModel
 * scoped to the product card navigation graph, and the country configuration from the calling
 * scope. The graph lookup starts from the current navigation fragment, found through the Context
 * parameter. Any exception along that path switches the lookup to the global Koin container.
 */
package app.di10

import android.content.Context
import androidx.navigation.fragment.findNavController
import app.country3.CountryConfigSource
import app.di.parameters.viewModelParameters
import app.productlist.ids.ProductCardIds
import app.feature.search.FiltersViewModel
import app.feature.search.PriceFilterViewModel
import app.feature.search.PriceFilterViewModelImpl
import app.image.getCurrentNavFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

object FilterMultiSelectionFactory : Function2<Scope, ParametersHolder, PriceFilterViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PriceFilterViewModel {
        val context: Context = parametersHolder.elementAt(0, Context::class)
        // The view model is keyed to this graph's store owner. Every destination inside the graph
        // therefore shares one FiltersViewModel, and with it one filters store.
        val productCardContainerId = ProductCardIds.containerId
        fun productCardProductFiltersViewModel(): FiltersViewModel {
            return try {
                val fragment = getCurrentNavFragment(context)!!
                // Two cases throw here and are handled by the catch: getViewModelStoreOwner throws
                // when the graph is not on the back stack, and a null fragment throws through !!.
                fragment.getViewModel<FiltersViewModel>(
                    qualifier = null,
                    ownerProducer = {
                        ViewModelOwner.from(
                            getCurrentNavFragment(context)!!.findNavController()
                                .getViewModelStoreOwner(productCardContainerId)
                        ).storeOwner
                    },
                    parameters = viewModelParameters(context, null),
                )
            } catch (e: Exception) {
                // Falls back to the root scope when the navigation graph view model can't be resolved
                KoinJavaComponent.getKoin().get<FiltersViewModel>(null, viewModelParameters(context, null))
            }
        }
        val filtersStore = productCardProductFiltersViewModel().filtersStore
        // This is resolved from the calling scope rather than from the fragment, so it does not
        // depend on the navigation state.
        val countryConfig = scope.get<CountryConfigSource>(CountryConfigSource::class, null, null)
        return PriceFilterViewModelImpl(filtersStore, countryConfig)
    }
}
