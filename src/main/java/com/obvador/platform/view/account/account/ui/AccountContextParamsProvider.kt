package com.obvador.platform.view.account.account.ui

import common.getFragmentActivity
import sj0.a_2
import sj0.b_2

internal class AccountContextParamsProvider(
    private val view: PoqAccountView
) : () -> a_2 {
    /**
     * Reads the view's context on every call instead of caching it.
     */
    override fun invoke(): a_2 = b_2.b(view.getContext().getFragmentActivity())
}
