/*
 * Builds the removable filter view model on the filters store of the FiltersViewModel shared by
 * the product card navigation graph. The Context in Koin parameter 0 finds the current navigation
 * fragment, and that fragment's nav controller yields the graph's store owner. If any step in that
 * chain throws, the global Koin container supplies the FiltersViewModel instead.
 */
package app.di10

import android.content.Context
import androidx.navigation.fragment.findNavController
import app.di.parameters.viewModelParameters
import app.productlist.ids.ProductCardIds
import app.feature.search.FiltersViewModel
import app.feature.search.RemovableFilterViewModel
import app.feature.search.RemovableFilterViewModelImpl
import app.image.getCurrentNavFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import viewmodel.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

object FiltersViewModelFactory : Function2<Scope, ParametersHolder, RemovableFilterViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RemovableFilterViewModel {
        val context: Context = parametersHolder.elementAt(0, Context::class)
        val productCardContainerId = ProductCardIds.containerId
        fun productCardProductFiltersViewModel(): FiltersViewModel {
            return try {
                val fragment = getCurrentNavFragment(context)!!
                // This call differs from the sibling factories in two ways. It names the class
                // explicitly, and its owner lambda returns the ViewModelOwner itself rather than
                // its storeOwner.
                fragment.getViewModel(
                    qualifier = null,
                    clazz = FiltersViewModel::class,
                    owner = {
                        ViewModelOwner.from(
                            getCurrentNavFragment(context)!!.findNavController()
                                .getViewModelStoreOwner(productCardContainerId)
                        )
                    },
                    parameters = viewModelParameters(context, null),
                )
            } catch (e: Exception) {
                // Falls back to the root scope when the navigation graph view model can't be resolved
                KoinJavaComponent.getKoin().get<FiltersViewModel>(null, viewModelParameters(context, null))
            }
        }
        // Only the store is kept. When the graph lookup succeeds, removing a filter therefore acts
        // on the same store the other graph-scoped filter view models read.
        val filtersStore = productCardProductFiltersViewModel().filtersStore
        return RemovableFilterViewModelImpl(filtersStore)
    }
}
