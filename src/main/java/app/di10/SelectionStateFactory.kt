/*
 * Supplies the multi-selection store, which is the type FilterSelectionViewModelFactory resolves
 * from its scope. Each call here creates a new MultiSelectionStoreImpl.
 */
package app.di10

import app.feature.profile.MultiSelectionStore
import app.feature.profile.MultiSelectionStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectionStateFactory : Function2<Scope, ParametersHolder, MultiSelectionStore> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MultiSelectionStore {
        return MultiSelectionStoreImpl()
    }
}
