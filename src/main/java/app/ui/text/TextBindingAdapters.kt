package app.ui.text

import android.widget.TextView

/**
 * Text binding adapter: sets the text only when it changed, so a bound view keeps its state.
 */
object TextBindingAdapters {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) {
            view.text = text
        }
    }
}
