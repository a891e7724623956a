/*
 * Finds the view's empty screen by id; the !! throws if it is absent.
 */
package com.obvador.platform.view.cymetia.ui

import com.obvador.core.ui.view.screen.EmptyScreen
import res.SwipeIds

internal class EmptyScreenLookup(
    private val view: PoqCymeTiaView
) : () -> EmptyScreen {
    override fun invoke(): EmptyScreen = view.findViewById(SwipeIds.emptyScreen)!!
}
