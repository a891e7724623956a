/*
 * Produces Koin parameters holding the FragmentActivity resolved from the view's context, rather
 * than the context itself, on each invocation.
 */
package com.obvador.platform.view.wishlistv3.ui

import app.image.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ScopeWithContextLazy(
    private val view: PoqWishlistView
) : (() -> ParametersHolder) {

    override fun invoke(): ParametersHolder = parametersOf(view.context.getFragmentActivity())
}
