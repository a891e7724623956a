package app.di.factory

import api.AddressApi
import api.CatalogApi
import app.view.ViewBinder
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import picker.AddAddressViewModel
import picker.AddAddressViewModelImpl

/**
 * The add-address form's Dagger module (a Koin bridge): the members its built factories call.
 */
internal class ConfigModule : KoinComponent {

    fun provideCatalogApi(): CatalogApi = get()

    fun provideAddressApi(): AddressApi = get()

    fun provideAddressViewBinder(view: AddAddressActivityView): ViewBinder<AddAddressViewModel> = view

    fun provideCart(viewModel: AddAddressViewModelImpl): AddAddressViewModel = viewModel
}
