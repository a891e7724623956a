/*
 * Builds the filter item view model around the selection store owned by the multi-selection detail
 * view model. The Context in Koin parameter 0 locates the current navigation fragment, and the
 * detail view model is looked up on that fragment first. If that lookup throws, the global Koin
 * container supplies the view model instead, and its store goes to FilterItemViewModelImpl.
 */
package app.di10

import android.content.Context
import app.di.parameters.viewModelParameters
import app.feature.search.FilterItemViewModel
import app.feature.search.FilterItemViewModelImpl
import app.feature.search.FilterMultiSelectionDetailViewModel
import app.image.getCurrentNavFragment
import viewmodel.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

object FilterDetailFactory : Function2<Scope, ParametersHolder, FilterItemViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FilterItemViewModel {
        // Callers must pass a Context at index 0. The same context is also forwarded into the view
        // model parameters for both lookups.
        val context: Context = parametersHolder.elementAt(0, Context::class)
        fun multiSelectionFiltersViewModel(): FilterMultiSelectionDetailViewModel {
            return try {
                // If no fragment is found, the !! throws. The catch below turns that into the
                // global lookup instead of a crash.
                val fragment = getCurrentNavFragment(context)!!
                fragment.getViewModel(
                    qualifier = null,
                    clazz = FilterMultiSelectionDetailViewModel::class,
                    parameters = viewModelParameters(context, null),
                )
            } catch (e: Exception) {
                // Falls back to the root scope when the fragment view model can't be resolved
                KoinJavaComponent.getKoin()
                    .get<FilterMultiSelectionDetailViewModel>(null, viewModelParameters(context, null))
            }
        }
        val multiSelectionStore = multiSelectionFiltersViewModel().filtersMultiSelectionStore
        return FilterItemViewModelImpl(multiSelectionStore)
    }
}
