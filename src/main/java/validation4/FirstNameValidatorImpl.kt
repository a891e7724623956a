package validation4

import androidx.databinding.ObservableField
import app.application.R
import app.resources2.ResourceProvider
import javax.inject.Inject
import javax.inject.Named

class FirstNameValidatorImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    @param:Named("firstNameMaxLimit") private val firstNameMaxLimit: Int
) : FirstNameValidator {

    override fun validate(firstName: String?, error: ObservableField<String>): Boolean {
        val message = when {
            firstName.isNullOrBlank() -> resourceProvider.getString(R.string.error_first_name_required)
            firstName.trim().length > firstNameMaxLimit -> resourceProvider.getString(R.string.validation_first_name_too_long)
            else -> null
        }
        error.set(message)
        return message == null
    }
}
