/*
 * Lists a product's links vertically, one TextView per link, and shows a product link's title or a
 * variant link's text.
 */
package com.obvador.platform.view.product.link.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import productdetail.Link

/**
 * The product's links (related products and variants), one row each; hidden without links.
 */
open class PoqLinkListSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setLinks(links: List<Link>?) {
        // Removes all existing rows first, so calling this again replaces the list instead of
        // appending to it.
        removeAllViews()
        links.orEmpty().forEach { link ->
            addView(TextView(context).apply {
                // The when has no else branch, so Link must be sealed with exactly these two
                // cases.
                text = when (link) {
                    is Link.ProductLink -> link.productTitle
                    is Link.VariantLink -> link.variantText
                }
            })
        }
        // Both a null list and an empty list hide the section.
        visibility = if (links.isNullOrEmpty()) GONE else VISIBLE
    }
}
