/*
 * Supplies the add-address screen's dependencies. The two APIs and the auth service's second
 * argument come from the global Koin container through get(). The view, the view model and the
 * mapper are passed back as their interfaces.
 */
package app.di.factory

import api.AddressApi
import api.CatalogApi
import api.CountryConfigStore
import app.view.ViewBinder
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView
import domain.AuthConfig
import domain.AuthService
import mapping.AddressMapperProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import picker.AddAddressViewModel
import picker.AddAddressViewModelImpl
import picker.PickerConverter
import picker.PickerSource

/**
 * The add-address form's Dagger module (a Koin bridge): the members its built factories call.
 */
internal class ConfigModule : KoinComponent {

    fun provideCatalogApi(): CatalogApi = get()

    fun provideAddressApi(): AddressApi = get()

    fun provideAddressViewBinder(view: AddAddressActivityView): ViewBinder<AddAddressViewModel> = view

    fun provideCart(viewModel: AddAddressViewModelImpl): AddAddressViewModel = viewModel

    /** The selected country's code. */
    fun provideConfigValue(): String = get<CountryConfigStore>().getSelectedCountry()!!.countryCode

    /**
     * get() resolves the second AuthService argument from Koin by the constructor's parameter
     * type.
     */
    fun provideAuth(config: AuthConfig): AuthService = AuthService(config, get())

    fun providePickerConverter(source: PickerSource): PickerConverter = PickerConverter(source)

    fun provideAddressMapper(mapper: AddressMapperProvider): AddressMapperProvider = mapper
}
