package phone.validation

import androidx.databinding.ObservableInt

/**
 * Checks a phone number and reports the outcome through the two observables: errorObservable
 * takes a string resource id, errorPluralObservable a plurals resource id (0 clears either).
 */
interface PhoneValidator {

    /**
     * An empty phone is valid.
     */
    fun validate(phone: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean

    /**
     * An empty phone fails with the "phone required" error.
     */
    fun validateOptional(phone: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean
}
