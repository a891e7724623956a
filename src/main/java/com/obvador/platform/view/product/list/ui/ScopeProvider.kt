/*
 * Wraps the view's context as Koin parameters, read fresh on each call.
 */
package com.obvador.platform.view.product.list.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ScopeProvider(private val view: PoqProductListView) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(view.context)
}
