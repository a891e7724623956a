package com.obvador.platform.view.checkout.cart.ui

import app.di.parameter.ParametersHolder
import app.di.parameter.parametersOf
import app.image.getFragmentActivity2

/**
 * Supplies the panel's host activity, found from its context on each call.
 */
internal class CheckoutPanelKoinScope(private val view: PoqCheckoutPanelView) : () -> ParametersHolder {
  override fun invoke(): ParametersHolder = parametersOf(view.context.getFragmentActivity2())
}
