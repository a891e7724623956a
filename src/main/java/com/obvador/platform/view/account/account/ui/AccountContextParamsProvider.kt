package com.obvador.platform.view.account.account.ui

import app.image.getFragmentActivity
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.parameter.parametersOf

internal class AccountContextParamsProvider(
    private val view: PoqAccountView
) : () -> a_2 {
    /**
     * Reads the view's context on every call instead of caching it.
     */
    override fun invoke(): a_2 = parametersOf(view.getContext().getFragmentActivity())
}
