/*
 * Finds the view's error screen by id; the !! throws if it is absent.
 */
package com.obvador.platform.view.cymetia.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import res.SwipeIds

internal class ErrorScreenLookup(
    private val view: PoqCymeTiaView
) : () -> ErrorScreen {
    override fun invoke(): ErrorScreen = view.findViewById(SwipeIds.errorScreen)!!
}
