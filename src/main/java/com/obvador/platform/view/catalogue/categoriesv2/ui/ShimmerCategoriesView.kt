/*
 * A frame layout that inflates the shimmer categories placeholder into itself when constructed,
 * using whatever layout resolveLayoutResource returns for it.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.image.resolveLayoutResource
import com.obvador.platform.R

open class ShimmerCategoriesView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    init {
        View.inflate(this.context, resources.resolveLayoutResource(R.layout.shimmer_categories), this)
    }
}
