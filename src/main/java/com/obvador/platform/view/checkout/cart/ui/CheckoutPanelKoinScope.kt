/*
 * Builds the Koin parameters for the panel's dependencies from the value getFragmentActivity2
 * returns for the view's context.
 */
package com.obvador.platform.view.checkout.cart.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.image.getFragmentActivity2

internal class CheckoutPanelKoinScope(private val view: PoqCheckoutPanelView) : () -> ParametersHolder {
  override fun invoke(): ParametersHolder = parametersOf(view.context.getFragmentActivity2())
}
