/*
 * Creates a ProgressDialogHelper from the activity in the first parameter; the scope goes unused,
 * so each call yields a new helper.
 */
package app.di18

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources2.ProgressDialogHelper

internal val ServiceFactory: (Scope, ParametersHolder) -> ProgressDialogHelper =
    { _, parameters ->
        val activity: AppCompatActivity = parameters.elementAt(0, AppCompatActivity::class)
        ProgressDialogHelper(activity)
    }
