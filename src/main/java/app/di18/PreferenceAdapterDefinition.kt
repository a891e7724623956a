/*
 * Supplies the LoginStateStore as an AppEventRepository over the StatefulSource from the scope.
 * PreferencesStoreDefinition builds that source as a SharedPreferencesStore.
 */
package app.di18

import api.LoginStateStore
import app.contract.StatefulSource
import app.repository.AppEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve app event repository.
internal object PreferenceAdapterDefinition : Function2<Scope, ParametersHolder, LoginStateStore> {

    override fun invoke(p1: Scope, p2: ParametersHolder): LoginStateStore {

        val sharedPreferences: StatefulSource = p1.get()

        return AppEventRepository(sharedPreferences)
    }

}
