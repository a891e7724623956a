package com.obvador.platform.view.account.account.ui

import common.getFragmentActivity
import sj0.a_2
import sj0.b_2

internal class AccountContextParamsProviderCopy(
    private val view: PoqAccountView
) : () -> a_2 {
    /**
     * Same lookup as AccountContextParamsProvider, from the view's context per call.
     */
    override fun invoke(): a_2 = b_2.b(view.getContext().getFragmentActivity())
}
