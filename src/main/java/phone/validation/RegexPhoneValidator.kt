/*
 * Checks a phone string against a minimum digit count and reports problems through two observable
 * ints, one for a plain error resource and one for a plural error. validate accepts an empty
 * number, while validateOptional rejects it as required. Both run the same pattern check on
 * non-empty input, and a pass resets both observables to 0.
 */
package phone.validation

import androidx.databinding.ObservableInt
import app.application.PhoneErrors
import app.application.StringRes
import app.models.TextChecks
import javax.inject.Inject
import javax.inject.Named

internal class RegexPhoneValidator @Inject constructor(
    @Named("numberCharacters") private val numberCharacters: Int
) : PhoneValidator {

    // At least numberCharacters digits, with separator characters allowed around them
    private val pattern = Regex("^[() +.-]*(?:\\d[() +.-]*){$numberCharacters,}$")

    private fun matchesPattern(string: String) = pattern.matches(string)

    private fun clearErrors(
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean {
        // Returns true so that callers can return this call as their passing result.
        errorPluralObservable.set(0)
        errorObservable.set(0)
        return true
    }

    private fun validateNumber(
        phone: String,
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean {
        return if (!matchesPattern(phone)) {
            // Only the plural error is set here; the plain error keeps whatever value it held.
            errorPluralObservable.set(PhoneErrors.tooFewDigits)
            false
        } else {
            clearErrors(errorObservable, errorPluralObservable)
        }
    }

    override fun validate(phone: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean {
        // An empty phone passes here, with both errors cleared.
        return if (TextChecks.isEmpty(phone)) {
            clearErrors(errorObservable, errorPluralObservable)
        } else {
            validateNumber(phone!!, errorObservable, errorPluralObservable)
        }
    }

    override fun validateOptional(phone: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean {
        return if (TextChecks.isEmpty(phone)) {
            // An empty phone fails here with the required error, and the plural error is left as
            // it was.
            errorObservable.set(StringRes.phoneRequired)
            false
        } else {
            validateNumber(phone!!, errorObservable, errorPluralObservable)
        }
    }
}
