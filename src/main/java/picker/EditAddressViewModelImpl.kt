package picker

import android.app.Activity
import api.AddressApi
import app.models.Country
import checkout.address.Address
import io.reactivex.android.schedulers.AndroidSchedulers
import validation.InputValidator

/**
 * The form over a stored address: saving replaces it, deleting removes it; either closes the screen.
 */
class EditAddressViewModelImpl(
    activity: Activity,
    addressApi: AddressApi,
    private val address: Address,
    country: Country,
    countryPicker: CountryPickerViewModel,
    inputValidator: InputValidator
) : AddAddressViewModelImpl(activity, addressApi, address, country, countryPicker, inputValidator), EditAddressViewModel {

    override fun delete() {
        addDisposable(addressApi.deleteAddress(address).observeOn(AndroidSchedulers.mainThread()).subscribe(::onDone))
    }
}
