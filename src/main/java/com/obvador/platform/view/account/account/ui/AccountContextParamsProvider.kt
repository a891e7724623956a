/*
 * Each call builds Koin parameters holding the activity that getFragmentActivity finds from the
 * account view's context.
 */
package com.obvador.platform.view.account.account.ui

import app.image.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class AccountContextParamsProvider(
    private val view: PoqAccountView
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(view.getContext().getFragmentActivity())
}
