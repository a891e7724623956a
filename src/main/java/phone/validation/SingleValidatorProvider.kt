/*
 * Returns the one injected validator for every country code, whatever the code.
 */
package phone.validation

import javax.inject.Inject

internal class SingleValidatorProvider @Inject constructor(
    private val phoneValidator: PhoneValidator
) : PhoneValidatorProvider {
    override fun forCountry(countryCode: String): PhoneValidator = phoneValidator
}
