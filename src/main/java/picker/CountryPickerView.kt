/*
 * Declares a country picker's bindable selection, its display name and a loading flag, plus calls
 * to open the picker and to select a country.
 */
package picker

import androidx.databinding.ObservableField
import androidx.databinding.ObservableBoolean
import app.models.Country
import base.ViewModelContract

interface CountryPickerView : ViewModelContract {

    fun onCountrySelected(selectedCountry: Country)

    fun showPicker()

    val selectedCountry: ObservableField<Country>

    val selectedCountryName: ObservableField<String>

    val isLoading: ObservableBoolean
}
