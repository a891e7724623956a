/*
 * Shows a product description's text and hides itself when there is no text to show.
 */
package com.obvador.platform.view.product.description.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import productdetail.ProductDescription

/**
 * The product's description section; hidden while the product has none.
 */
open class PoqDescriptionSectionView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setUp(description: ProductDescription?) {
        text = description?.text
        // A null description and an empty text both give GONE. The text is still assigned in those
        // cases, as null or empty.
        visibility = if (description?.text.isNullOrEmpty()) GONE else VISIBLE
    }
}
