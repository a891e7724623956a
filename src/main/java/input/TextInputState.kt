/*
 * Keeps a text field's value, and whether that value is non-empty, as bound observables.
 */
package input

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class TextInputState : TextInputStateView {

    override val text: ObservableField<String> = ObservableField<String>()
    override val visibility: ObservableBoolean = ObservableBoolean()

    override fun updateText(s: String?) {
        text.set(s)
        // Null or empty text sets visibility to false; any character sets it to true.
        visibility.set(s?.isNotEmpty() == true)
    }
}
