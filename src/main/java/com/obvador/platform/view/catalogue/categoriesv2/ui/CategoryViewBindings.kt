/*
 * Extension functions that set a category row's image visibility, start padding and spoken
 * description. Each one does nothing when its first argument is null, so a row bound with missing
 * data keeps its current state.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.view.View
import com.obvador.platform.R

fun View.applyImageVisibility(isThereParentWithImage: Boolean?, ownImage: String?) {
    isThereParentWithImage?.let {
        // A row with its own image is shown; without one it stays INVISIBLE, keeping its space,
        // when a parent has an image, and is GONE otherwise.
        visibility = when {
            ownImage != null -> View.VISIBLE
            isThereParentWithImage -> View.INVISIBLE
            else -> View.GONE
        }
    }
}

fun View.applyIndent(level: Int?) {
    level?.let {
        // Level 2 gives twice the category_indent dimension as left padding.
        setPadding(context.resources.getDimensionPixelSize(R.dimen.category_indent) * it, 0, 0, 0)
    }
}

fun View.applyContentDescription(
    categoryContentDescriptionName: String?,
    categoryContentDescriptionHasSubcategories: Boolean?,
    categoryContentDescriptionIsExpanded: Boolean?
) {
    categoryContentDescriptionName?.let {
        var contentDescription = it
        if (categoryContentDescriptionHasSubcategories == true) {
            contentDescription += if (categoryContentDescriptionIsExpanded == true) {
                " ${resources.getString(R.string.category_expanded)}"
            } else {
                " ${resources.getString(R.string.category_collapsed)}"
            }
        }
        this.contentDescription = contentDescription
    }
}
