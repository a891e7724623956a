/*
 * Validates a form's last name against a required rule and an injected maximum length, and writes
 * the failure text, or null, into the bound error field.
 */
package validation4

import androidx.databinding.ObservableField
import app.application.R
import app.resources2.ResourceProvider
import javax.inject.Inject
import javax.inject.Named

class LastNameValidatorImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    @param:Named("lastNameMaxLimit") private val lastNameMaxLimit: Int
) : LastNameValidator {

    override fun validate(lastName: String?, error: ObservableField<String>): Boolean {
        val message = when {
            lastName.isNullOrBlank() -> resourceProvider.getString(R.string.error_last_name_required)
            // The limit applies to the trimmed text. With a limit of 5, "  Smith  " trims to 5
            // characters and passes.
            lastName.trim().length > lastNameMaxLimit -> resourceProvider.getString(R.string.validation_last_name_too_long)
            else -> null
        }
        error.set(message)
        return message == null
    }
}
