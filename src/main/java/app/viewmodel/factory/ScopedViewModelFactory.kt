/*
 * Lets ViewModelProvider build view models by fetching T from a Koin scope with the stored class,
 * qualifier and parameters. The requested modelClass is ignored, and the result is cast unchecked
 * to VM.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelParams
import org.koin.core.scope.Scope

class ScopedViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelParams<T>
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        scope.get<T>(parameters.clazz, parameters.qualifier, parameters.parameters) as VM

}
