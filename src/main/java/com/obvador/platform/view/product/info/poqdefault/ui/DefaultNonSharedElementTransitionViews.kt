/*
 * Lists the brand, description, title, rating, labels and video view ids that take no part in the
 * shared-element transition.
 */
package com.obvador.platform.view.product.info.poqdefault.ui

import productinfo.R

class DefaultNonSharedElementTransitionViews : NonSharedElementTransitionViews {
    override val ids: List<Int>
        get() = listOf(R.id.brand, R.id.description, R.id.title, R.id.rating, R.id.labels, R.id.video_view)
}
