package adapters

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Binding adapters of text views (the product cards' texts).
 */
object TextBindingAdapters {

    /** Sets the text unless the view already shows the same characters. */
    @JvmStatic
    fun setText(view: TextView, text: String?) = TextViewBindingAdapter.setText(view, text)
}
