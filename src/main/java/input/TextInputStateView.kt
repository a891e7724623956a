/*
 * Exposes bindable text and visibility, both changed through updateText.
 */
package input

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface TextInputStateView {
    val text: ObservableField<String>

    val visibility: ObservableBoolean

    fun updateText(s: String?)
}
