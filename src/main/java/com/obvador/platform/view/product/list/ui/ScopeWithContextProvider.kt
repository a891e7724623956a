/*
 * Wraps the fragment activity found from the view's context, rather than the context itself, as
 * Koin parameters on each call.
 */
package com.obvador.platform.view.product.list.ui

import app.image.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ScopeWithContextProvider(
    private val view: PoqProductListView
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(view.context.getFragmentActivity())
}
