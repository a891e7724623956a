/*
 * Observes a title string and writes each emitted value into the given TextView; it is used for
 * the detail toolbar title.
 */
package com.obvador.platform.view.product.filters.ui

import android.widget.TextView

internal class LabelTextUpdater(private val labelView: TextView) : (String) -> Unit {

    override fun invoke(label: String) {
        setLabel(label)
    }

    /**
     * Sets [label] as the text of [labelView].
     */
    private fun setLabel(label: String) {
        labelView.text = label
    }
}
