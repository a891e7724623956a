/*
 * Builds the StatefulSource as a SharedPreferencesStore. The preferences argument is resolved from
 * the constructor's parameter type, which SharedPreferencesDefinition supplies.
 */
package app.di18

import app.config.SharedPreferencesStore
import app.contract.StatefulSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve shared preferences.
internal object PreferencesStoreDefinition : Function2<Scope, ParametersHolder, StatefulSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): StatefulSource {

        return SharedPreferencesStore(
            preferences = p1.get()
        )
    }

}
