/*
 * Contract for getting the phone validator to use for a country code.
 */
package phone.validation

interface PhoneValidatorProvider {
    fun forCountry(countryCode: String): PhoneValidator
}
