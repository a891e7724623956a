/*
 * Builds a ProgressDialogPresenter for a given activity by first resolving a DialogPresenterImpl
 * from the same scope, handing that activity through, and wrapping the result.
 */
package app.di18

import androidx.appcompat.app.AppCompatActivity
import bs.DialogPresenterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import resources.ProgressDialogPresenter
import resources.ProgressDialogPresenterImpl

internal val ClientFactory: (Scope, ParametersHolder) -> ProgressDialogPresenter =
    { scope, parameters ->
        val activity: AppCompatActivity = parameters.elementAt(0, AppCompatActivity::class)
        val repository: DialogPresenterImpl = scope.get { parametersOf(activity) }
        ProgressDialogPresenterImpl(repository)
    }
