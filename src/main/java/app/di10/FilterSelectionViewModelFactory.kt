/*
 * Builds the multi-selection filters view model from three parts. These are the FiltersViewModel
 * scoped to the product card navigation graph, a MultiSelectionStore taken from the calling scope,
 * and that graph view model's filters store. Both graph lookups read the current navigation
 * fragment from the Context parameter. Either lookup falls back to the global Koin container if
 * anything in its chain throws.
 */
package app.di10

import android.content.Context
import androidx.navigation.fragment.findNavController
import app.di.parameters.viewModelParameters
import app.productlist.ids.ProductCardIds
import app.feature.profile.MultiSelectionStore
import app.feature.search.FilterMultiSelectionDetailViewModel
import app.feature.search.FiltersViewModel
import app.feature.search.MultiSelectionFiltersViewModelImpl
import app.image.getCurrentNavFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

object FilterSelectionViewModelFactory : Function2<Scope, ParametersHolder, FilterMultiSelectionDetailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FilterMultiSelectionDetailViewModel {
        // The Context at parameter index 0 is required. It is used to find the fragment and is
        // also forwarded into both sets of view model parameters.
        val context: Context = parametersHolder.elementAt(0, Context::class)
        val productCardEntryContainerId = ProductCardIds.containerId

        fun productCardProductFiltersViewModel(): FiltersViewModel {
            return try {
                val fragment = getCurrentNavFragment(context)!!
                // Two failures land in the catch below: a missing fragment throws through !!, and
                // a graph absent from the back stack makes getViewModelStoreOwner throw.
                fragment.getViewModel<FiltersViewModel>(
                    qualifier = null,
                    ownerProducer = {
                        ViewModelOwner.from(
                            getCurrentNavFragment(context)!!.findNavController()
                                .getViewModelStoreOwner(productCardEntryContainerId)
                        ).storeOwner
                    },
                    parameters = viewModelParameters(context, null),
                )
            } catch (e: Exception) {
                // Falls back to the root scope when the navigation graph view model can't be resolved
                KoinJavaComponent.getKoin().get<FiltersViewModel>(null, viewModelParameters(context, null))
            }
        }

        // The graph view model is resolved first and passed whole, so the implementation holds the
        // view model itself and not just its store.
        val productCardFiltersViewModel = productCardProductFiltersViewModel()
        // This store comes from the calling scope and not the graph. Whether it is shared or new
        // on each call depends on how MultiSelectionStore is registered.
        val productCardSelectionStore = scope.get<MultiSelectionStore>(MultiSelectionStore::class, null, null)
        val productCardContainerId = ProductCardIds.containerId
        // This repeats the graph lookup with the same container id. When both lookups reach the
        // graph, they ask the same owner for the same class, so the filters store belongs to the
        // view model resolved above. If only one lookup falls back to the global container, the
        // two can be different instances.
        fun productCardProductFiltersViewModel2(): FiltersViewModel {
            return try {
                val fragment = getCurrentNavFragment(context)!!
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
        // Only the store is kept from this second lookup and passed as the third argument.
        val productCardFiltersStore = productCardProductFiltersViewModel2().filtersStore
        return MultiSelectionFiltersViewModelImpl(
            productCardFiltersViewModel,
            productCardSelectionStore,
            productCardFiltersStore
        )
    }
}
