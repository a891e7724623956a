/*
 * Supplies the app's default SharedPreferences through PreferenceManager, using the Application
 * from the Koin scope.
 */
package app.di18

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve shared preferences with context.
internal object SharedPreferencesDefinition : Function2<Scope, ParametersHolder, SharedPreferences> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SharedPreferences {

        // getDefaultSharedPreferences returns the same preferences file for the package each time,
        // so all holders share one set of values.
        val  manager: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(p1.androidApplication())

        return manager
    }

}
