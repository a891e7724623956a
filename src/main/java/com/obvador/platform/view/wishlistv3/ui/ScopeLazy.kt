/*
 * Produces Koin parameters holding the view's context, read afresh on each invocation.
 */
package com.obvador.platform.view.wishlistv3.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ScopeLazy(
    private val view: PoqWishlistView
) : (() -> ParametersHolder) {

    override fun invoke(): ParametersHolder = parametersOf(view.context)
}
