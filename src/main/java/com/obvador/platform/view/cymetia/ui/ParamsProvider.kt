package com.obvador.platform.view.cymetia.ui

import app.image.getFragmentActivity
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.parameter.parametersOf

internal class ParamsProvider(
    private val view: PoqCymeTiaView
) : () -> a_2 {
    /**
     * Built on every call from the activity reached through the view's context.
     */
    override fun invoke(): a_2 = parametersOf(view.context.getFragmentActivity())
}
