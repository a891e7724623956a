/*
 * Lets the user pick a country from a dialog list. start loads the catalogue into countries and
 * listens for dialog picks. showPicker opens the dialog on the current selection, and a picked
 * position is turned back into a Country and stored with its name. start must run first, because
 * it fills the list and resets the selection to Country.EMPTY.
 */
package picker

import androidx.databinding.ObservableField
import androidx.databinding.ObservableBoolean
import api.CatalogApi
import app.application.PickerDefaults
import app.models.Country
import app.models.RepositoryResult
import app.resources2.PickerDialogWrapper
import app.base.BaseViewModel
import javax.inject.Inject

class CountryPickerViewModel @Inject constructor(
        private val pickerDialogWrapper: PickerDialogWrapper,
        private val countriesRepository: CatalogApi
) : BaseViewModel(), CountryPickerView {

    override val selectedCountry: ObservableField<Country> = ObservableField()
    override val selectedCountryName: ObservableField<String> = ObservableField()
    override val isLoading: ObservableBoolean = ObservableBoolean()
    private val countries: MutableList<Country> = mutableListOf()
    /**
     * Rebuilt on each read from countries, so names and positions match index for index.
     */
    private val countryNames: MutableList<String>
        get() = countries.mapTo(ArrayList(countries.size)) { it.name }

    override fun onCountrySelected(selectedCountry: Country) {
        this.selectedCountry.set(selectedCountry)
        this.selectedCountryName.set(this.selectedCountry.get()!!.name)
    }

    override fun showPicker() {
        val position = countries.indexOf(selectedCountry.get())

        // A country that is not in the list (index -1) falls back to the first entry
        pickerDialogWrapper.show(countryNames, if (position > 0) position else 0, PickerDefaults.DEFAULT_ANIMATION)
    }

    override fun start() {
        super<BaseViewModel>.start()

        selectedCountry.set(Country.EMPTY)
        addDisposable(countriesRepository.getCatalog().subscribe(::onCountriesLoaded))
        addDisposable(pickerDialogWrapper.positionSelected().subscribe(::onPositionSelected))
    }

    private fun onCountriesLoaded(result: RepositoryResult<List<Country>>) {
        countries.addAll(result.data)
    }

    private fun onPositionSelected(integer: Int) {
        selectCountry(integer)
    }

    private fun selectCountry(position: Int) {
        // position indexes countries in the same order as the names shown by showPicker, and it
        // must lie within 0 until countries.size.
        val country = countries[position]
        onCountrySelected(country)
    }
}
