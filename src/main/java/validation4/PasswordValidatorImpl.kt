/*
 * Flags a missing password with the required-message resource and reports validity by whether that
 * message was set.
 */
package validation4

import androidx.databinding.ObservableField
import app.application.R
import app.resources2.ResourceProvider
import javax.inject.Inject

/**
 * A login password must be given.
 */
class PasswordValidatorImpl @Inject constructor(
    private val resourceProvider: ResourceProvider
) : PasswordValidator {

    override fun validate(password: String?, error: ObservableField<String>): Boolean {
        // Only null or empty fails, so a password of spaces passes.
        val message = if (password.isNullOrEmpty()) resourceProvider.getString(R.string.validation_password_required) else null
        error.set(message)
        return message == null
    }
}
