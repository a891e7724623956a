package validators

import android.util.Patterns
import com.revolutionbeauty.revolutionbeauty.R
import validation.PasswordValidation
import validation.ValidationError

/**
 * The email field's rule: the text must be an email address.
 */
class EmailValidation : PasswordValidation<String>(
    ValidationError.Format(R.string.error_email_format),
    { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
)
