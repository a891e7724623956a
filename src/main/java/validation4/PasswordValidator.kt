package validation4

import androidx.databinding.ObservableField

/**
 * Checks a form's password; on failure puts the reason in [error] (cleared when valid).
 */
interface PasswordValidator {
    fun validate(password: String?, error: ObservableField<String>): Boolean
}
