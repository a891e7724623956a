package app.di8

import android.content.SharedPreferences
import app.bag.storage.BagCountPreferences
import app.bag.storage.BagCountStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a [BagCountPreferences] implementation of [BagCountStore] backed by [SharedPreferences].
 */
internal val SharedPreferencesStoreFactory: (Scope, ParametersHolder) -> BagCountStore =
    { scope: Scope, _ ->
        BagCountPreferences(
            sharedPreferences = scope.get(SharedPreferences::class)
        )
    }
