package validation4

import android.util.Patterns
import androidx.databinding.ObservableField
import app.application.R
import app.resources2.ResourceProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * An email must be given, look like an address and fit in [emailMaxLimit] characters.
 */
class EmailValidatorImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    @param:Named("emailMaxLimit") private val emailMaxLimit: Int
) : EmailValidator {

    override fun validate(email: String?, error: ObservableField<String>): Boolean {
        val message = when {
            email.isNullOrBlank() -> resourceProvider.getString(R.string.validation_email_required)
            !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> resourceProvider.getString(R.string.validation_email_invalid)
            email.length > emailMaxLimit -> resourceProvider.getString(R.string.validation_email_too_long)
            else -> null
        }
        error.set(message)
        return message == null
    }
}
