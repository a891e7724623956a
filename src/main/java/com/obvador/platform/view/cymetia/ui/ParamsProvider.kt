/*
 * Wraps the fragment activity reached from the view's context in a new Koin ParametersHolder on
 * each call.
 */
package com.obvador.platform.view.cymetia.ui

import app.image.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ParamsProvider(
    private val view: PoqCymeTiaView
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(view.context.getFragmentActivity())
}
