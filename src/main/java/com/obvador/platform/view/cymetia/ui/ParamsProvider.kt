package com.obvador.platform.view.cymetia.ui

import sj0.a_2
import sj0.b_2
import utils.getFragmentActivity

internal class ParamsProvider(
    private val view: PoqCymeTiaView
) : () -> a_2 {
    /**
     * Built on every call from the activity reached through the view's context.
     */
    override fun invoke(): a_2 = b_2.b(view.context.getFragmentActivity())
}
