/*
 * Extensions that set error text on a TextInputLayout and formatted text on a TextView from
 * resources. In the error setters, a resource id of 0 clears the error and turns error display
 * off, and any other id turns it on with the resolved string.
 */
package app.ui.extensions

import android.widget.TextView
import androidx.annotation.AnyRes
import androidx.annotation.PluralsRes
import com.google.android.material.textfield.TextInputLayout
import validation.ErrorState

fun TextInputLayout.setErrorResource(errorResId: Int) {
    if (errorResId == 0) {
        isErrorEnabled = false
        error = null
    } else {
        isErrorEnabled = true
        error = context.getString(errorResId)
    }
}

fun TextInputLayout.setPluralErrorResource(errorResId: Int, quantity: Int) {
    if (errorResId == 0) {
        isErrorEnabled = false
        error = null
    } else {
        isErrorEnabled = true
        error = context.resources.getQuantityString(errorResId, quantity, quantity)
    }
}

/**
 * error acts as both the selector and the plural resource id, because ErrorState.FIRST and SECOND
 * are passed directly to getQuantityString. Any other value clears the error.
 */
fun TextInputLayout.setErrorByState(error: Int, errorCountForFirst: Int, errorCountForSecond: Int) {
    when (error) {
        ErrorState.FIRST -> {
            isErrorEnabled = true
            this.error = context.resources.getQuantityString(ErrorState.FIRST, errorCountForFirst, errorCountForFirst)
        }

        ErrorState.SECOND -> {
            isErrorEnabled = true
            this.error = context.resources.getQuantityString(ErrorState.SECOND, errorCountForSecond, errorCountForSecond)
        }

        else -> {
            isErrorEnabled = false
            this.error = null
        }
    }
}

fun TextView.setPluralFormattedText(@PluralsRes quantityStringId: Int, @AnyRes quantityFormat: Int, quantity: Double) {
    // The plural form uses the rounded-up count while the shown number keeps its fraction, so
    // quantity 1.5 selects the form for 2 and is displayed through quantityFormat.
    val numberOfUnits = Math.ceil(quantity).toInt()
    text = context.resources.getQuantityString(quantityStringId, numberOfUnits, String.format(context.getString(quantityFormat), quantity))
}

fun TextView.setFormattedText(text: String, format: String) {
    this.text = String.format(format, text)
}

/**
 * Joins 2 texts together with a format string
 *
 * @param part1 first string.
 * @param part2 second string to join.
 * @param format format used when both parts are present
 */
fun TextView.setJoinedText(part1: String?, part2: String?, format: String) {
    // If only one part is non-empty, it is shown alone, so ("a", null) gives "a" and (null, "b")
    // gives "b". If both are null or empty, part2 is shown.
    text = when {
        !part1.isNullOrEmpty() && !part2.isNullOrEmpty() -> String.format(format, part1, part2)
        part1.isNullOrEmpty() -> part2
        else -> part1
    }
}
