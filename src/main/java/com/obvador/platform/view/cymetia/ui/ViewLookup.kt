/*
 * Finds the view with id SwipeIds.view; the !! throws if it is missing.
 */
package com.obvador.platform.view.cymetia.ui

import android.view.View
import res.SwipeIds

internal class ViewLookup(
    private val view: PoqCymeTiaView
) : () -> View {
    override fun invoke(): View = view.findViewById(SwipeIds.view)!!
}
