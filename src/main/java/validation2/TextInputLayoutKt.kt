/*
 * Data-binding helpers that read and write the text of a ValidatedTextInputLayout's inner EditText
 * and attach change listeners for two-way binding. setText skips writing a value equal to the
 * current text. The watcher helper keeps at most one tracked TextWatcher per view by swapping the
 * old one out through ListenerUtil.
 */
@file:JvmName("TextInputLayoutKt")

package validation2

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.TextView.BufferType
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged

fun ValidatedTextInputLayout.getText(): String? = editText?.text?.toString()

fun ValidatedTextInputLayout.setText(newTextValue: String?) {
    val oldTextValue: CharSequence? = getText()
    // Comparing first avoids rewriting identical text, which would fire the watchers again and
    // could loop with inverse binding.
    if (oldTextValue != newTextValue) {
        editText?.setText(newTextValue, BufferType.EDITABLE)
    }
}

/**
 * The layout must have an EditText; without one, the non-null assertion throws here.
 */
fun ValidatedTextInputLayout.addTextWatcher(
    afterTextChangedListener: AfterTextChanged?,
    inverseBindingListener: InverseBindingListener?
) = editText!!.attachTextWatcher(afterTextChangedListener, inverseBindingListener)

internal fun TextView.attachTextWatcher(
    afterTextChangedListener: AfterTextChanged?,
    inverseBindingListener: InverseBindingListener?
) {
    // With both listeners null no watcher is built, so the call only removes any previously
    // tracked one.
    val newValue = if (afterTextChangedListener == null && inverseBindingListener == null) {
        null
    } else {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            /**
             * The inverse listener fires on every change, before afterTextChanged reaches the
             * other listener.
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                inverseBindingListener?.onChange()
            }

            override fun afterTextChanged(s: Editable) {
                afterTextChangedListener?.afterTextChanged(s)
            }
        }
    }
    // Swaps the previously tracked watcher for the new one
    val oldValue = ListenerUtil.trackListener(this, newValue, R.id.textWatcher)
    if (oldValue != null) {
        removeTextChangedListener(oldValue)
    }
    if (newValue != null) {
        addTextChangedListener(newValue)
    }
}
