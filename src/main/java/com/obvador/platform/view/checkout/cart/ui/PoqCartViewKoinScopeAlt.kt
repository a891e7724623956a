/*
 * Builds Koin parameters holding just the cart view's context, anew on every invocation.
 */
package com.obvador.platform.view.checkout.cart.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class PoqCartViewKoinScopeAlt(private val view: PoqCartView) : () -> ParametersHolder {
  override fun invoke(): ParametersHolder = parametersOf(view.context)
}
