/*
 * On each call, finds the nested scroll view by id in the view, or returns null.
 */
package com.obvador.platform.view.product.detail.ui

import androidx.core.widget.NestedScrollView
import res.Ids

internal class ScrollViewFinder(private val view: PoqProductDetailView) : () -> NestedScrollView? {
    override fun invoke(): NestedScrollView? = view.findViewById(Ids.scrollView)
}
