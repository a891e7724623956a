/*
 * Supplies the view ids that sit outside a shared-element transition.
 */
package com.obvador.platform.view.product.info.poqdefault.ui

interface NonSharedElementTransitionViews {
    val ids: List<Int>
}
