/*
 * On each call, finds the error screen by id in the view, or returns null if it is absent.
 */
package com.obvador.platform.view.product.detail.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import res.Ids

internal class ErrorScreenFinder(private val view: PoqProductDetailView) : () -> ErrorScreen? {
    override fun invoke(): ErrorScreen? = view.findViewById(Ids.errorScreen)
}
