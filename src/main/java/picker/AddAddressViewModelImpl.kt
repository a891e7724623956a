/*
 * The form starts from the address's texts and country. save checks the fields in FIELDS order,
 * sets or clears each field's error, and only when all pass builds an Address that keeps the
 * stored id, default flags and name, takes the picked country and each non-empty trimmed text, and
 * sends it. onDone, shared with EditAddressViewModelImpl's delete, closes the activity on success
 * or shows the result's message.
 */
package picker

import android.app.Activity
import androidx.databinding.ObservableField
import api.AddressApi
import app.base.BaseViewModel
import app.models.Country
import app.models.RepositoryResult
import checkout.address.Address
import io.reactivex.android.schedulers.AndroidSchedulers
import validation.InputValidator

/**
 * Fills the form from [address] and saves it through [addressApi]; an empty required field, or a US
 * zip code of neither of [inputValidator]'s lengths, is refused before any request. A saved address
 * closes the screen.
 */
open class AddAddressViewModelImpl(
    private val activity: Activity,
    protected val addressApi: AddressApi,
    private val address: Address,
    private val country: Country,
    override val countryPicker: CountryPickerViewModel,
    private val inputValidator: InputValidator
) : BaseViewModel(), AddAddressViewModel {

    /**
     * Both maps are keyed by FIELDS, so getValue never throws for a name taken from that list.
     */
    override val fields: Map<String, ObservableField<String>> = FIELDS.associateWith { ObservableField<String>() }
    override val errors: Map<String, ObservableField<String>> = FIELDS.associateWith { ObservableField<String>() }
    override val message: ObservableField<String> = ObservableField()

    init {
        fields.getValue("firstName").set(address.firstName)
        fields.getValue("lastName").set(address.lastName)
        fields.getValue("phone").set(address.phone)
        fields.getValue("address1").set(address.address1)
        fields.getValue("address2").set(address.address2)
        fields.getValue("city").set(address.city)
        fields.getValue("state").set(address.state)
        fields.getValue("postCode").set(address.postCode)
        countryPicker.start()
        // An address whose country is Country.EMPTY opens on the screen's country.
        countryPicker.onCountrySelected(if (address.country == Country.EMPTY) country else address.country)
    }

    override fun save() {
        var valid = true
        for (name in FIELDS) {
            // && binds tighter than ||: an empty postCode fails as required for any country; a
            // non-empty one fails only with US selected and isZipCodeLength false.
            val refused = name in REQUIRED && text(name).isEmpty() ||
                name == "postCode" && selected().code == "US" && !inputValidator.isZipCodeLength(text(name))
            // Null clears the message left by an earlier failed save.
            errors.getValue(name).set(if (refused) activity.getString(app.application.R.string.address_field_required) else null)
            // The loop keeps going after a refusal so every bad field shows its message at once.
            valid = valid && !refused
        }
        if (!valid) return
        val builder = Address.newBuilder()
            .setAddressId(address.addressId)
            .setDefaultBilling(address.isDefaultBilling)
            .setDefaultShipping(address.isDefaultShipping)
            .setCountry(selected())
        address.addressName?.let { builder.setAddressName(it) }
        // Empty fields are never set, so a blank address2 stays at the builder's default.
        FIELDS.filter { text(it).isNotEmpty() }.forEach { builder.set(it, text(it)) }
        // Results come back on the main thread because onDone touches the activity; addDisposable
        // ties the request to the view model.
        addDisposable(addressApi.saveAddress(builder.build()).observeOn(AndroidSchedulers.mainThread()).subscribe(::onDone))
    }

    override fun onCleared() {
        countryPicker.onCleared()
        super.onCleared()
    }

    protected fun onDone(result: RepositoryResult<*>) {
        if (result.isSuccessful) activity.finish() else message.set(result.message)
    }

    /**
     * Falls back to the constructor's country while the picker has none selected.
     */
    private fun selected(): Country = countryPicker.selectedCountry.get() ?: country

    /**
     * Null reads as empty and trimming makes a whitespace-only text fail a required field, e.g. "
     * " for city.
     */
    private fun text(name: String): String = fields.getValue(name).get().orEmpty().trim()

    /**
     * A name outside these eight sets nothing.
     */
    private fun Address.Builder<*>.set(name: String, value: String) {
        when (name) {
            "firstName" -> setFirstName(value)
            "lastName" -> setLastName(value)
            "phone" -> setPhone(value)
            "address1" -> setAddress1(value)
            "address2" -> setAddress2(value)
            "city" -> setCity(value)
            "state" -> setState(value)
            "postCode" -> setPostCode(value)
        }
    }

    companion object {
        val FIELDS = listOf("firstName", "lastName", "phone", "address1", "address2", "city", "state", "postCode")
        private val REQUIRED = setOf("firstName", "lastName", "address1", "city", "postCode")
    }
}
