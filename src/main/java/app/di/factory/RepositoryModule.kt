package app.di.factory

import picker.AddAddressViewModel
import picker.AddAddressViewModelImpl

/**
 * The US add-address form's Dagger module: the members its built factories call.
 */
class RepositoryModule {

    fun provideCartRepository(viewModel: AddAddressViewModelImpl): AddAddressViewModel = viewModel
}
