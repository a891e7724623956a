/*
 * Inflates its own layout into itself and renders an HTML string as styled text in that layout's
 * TextView.
 */
package com.obvador.platform.view.htmlcontent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.ui.koin.KoinFrameLayout
import com.obvador.platform.R

/**
 * Shows a piece of HTML content (a product's ingredients, ...) as styled text.
 */
open class PoqHTMLContentView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {

    init {
        // attachToRoot is true, so the inflated views become children of this view itself.
        LayoutInflater.from(context).inflate(R.layout.view_html_content, this, true)
    }

    fun setUp(content: String) {
        // Compact mode separates block elements with single line breaks. An empty string gives
        // empty text.
        requireViewById<TextView>(R.id.html_content).text =
            HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
