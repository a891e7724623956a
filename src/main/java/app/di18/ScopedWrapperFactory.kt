/*
 * Builds a QuantitySelectorViewModel for an activity after resolving a ProgressDialogHelper from
 * the scope, with that same activity as its parameter.
 */
package app.di18

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.resources2.ProgressDialogHelper
import resources.QuantitySelector
import resources.QuantitySelectorViewModel

internal val ScopedWrapperFactory: (Scope, ParametersHolder) -> QuantitySelector =
    { scope, parameters ->
        val activity: AppCompatActivity = parameters.elementAt(0, AppCompatActivity::class)
        val service: ProgressDialogHelper = scope.get { parametersOf(activity) }
        QuantitySelectorViewModel(service)
    }
