package validation4

import androidx.databinding.ObservableField

/**
 * Checks a form's email; on failure puts the reason in [error] (cleared when valid).
 */
interface EmailValidator {
    fun validate(email: String?, error: ObservableField<String>): Boolean
}
