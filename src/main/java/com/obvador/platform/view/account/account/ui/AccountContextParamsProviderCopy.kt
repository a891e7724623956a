/*
 * Each invocation wraps the activity resolved by getFragmentActivity from the account view's
 * context into Koin injection parameters.
 */
package com.obvador.platform.view.account.account.ui

import app.image.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class AccountContextParamsProviderCopy(
    private val view: PoqAccountView
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(view.getContext().getFragmentActivity())
}
