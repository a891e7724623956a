/*
 * Creates a DialogPresenterImpl from the activity in the first parameter, ignoring the scope, so
 * it needs no other definition.
 */
package app.di18

import androidx.appcompat.app.AppCompatActivity
import bs.DialogPresenterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ClientRepositoryFactory: (Scope, ParametersHolder) -> DialogPresenterImpl =
    { _, parameters ->
        val activity: AppCompatActivity = parameters.elementAt(0, AppCompatActivity::class)
        DialogPresenterImpl(activity)
    }
