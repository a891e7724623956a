package picker

import androidx.databinding.ObservableField
import base.ViewModelContract

/**
 * The address form: one text per field, the message of a field the form refuses, and saving.
 */
interface AddAddressViewModel : ViewModelContract {

    /** The form's texts by field name (firstName, lastName, phone, address1, address2, city, state, postCode). */
    val fields: Map<String, ObservableField<String>>

    /** The message shown on each field, null while it is accepted. */
    val errors: Map<String, ObservableField<String>>

    /** The address's country, chosen from the backend's countries. */
    val countryPicker: CountryPickerViewModel

    /** A failed request's message. */
    val message: ObservableField<String>

    fun save()
}
