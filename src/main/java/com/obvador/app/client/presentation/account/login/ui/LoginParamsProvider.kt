/*
 * Supplies Koin injection parameters for the login view: a single parameter, the result of
 * getFragmentActivity2 on that view's context.
 */
package com.obvador.app.client.presentation.account.login.ui

import app.image.getFragmentActivity2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class LoginParamsProvider(
    private val loginView: RbLoginView
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(
            getFragmentActivity2(this.loginView.context)
        )
}
