/*
 * Builds the ViewState as SharedPreferencesCloudConfigStorage, backed by SharedPreferences and
 * Android Resources resolved by type. CompositeRepositoryDefinition uses this ViewState as its
 * cloud config storage.
 */
package app.di18

import android.content.SharedPreferences
import android.content.res.Resources
import app.config.SharedPreferencesCloudConfigStorage
import app.contract.ViewState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve cloud config storage backed by shared preferences.
internal object PreferenceStoreDefinition : Function2<Scope, ParametersHolder, ViewState> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ViewState {

        val preferences: SharedPreferences = p1.get()
        // Both lookups are by type only, so a missing Resources binding makes this definition
        // throw.
        val resources: Resources = p1.get()

        return SharedPreferencesCloudConfigStorage(
            sharedPreferences = preferences,
            resources = resources
        )
    }

}
