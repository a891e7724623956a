package app.di.factory

import app.user.User
import picker.AddAddressViewModel
import picker.AddAddressViewModelImpl
import picker.PickerOrder
import picker.PickerOrderRequest
import user.UserSource

/**
 * The US add-address form's Dagger module: the members its built factories call.
 */
class RepositoryModule {

    fun provideCartRepository(viewModel: AddAddressViewModelImpl): AddAddressViewModel = viewModel

    fun provideUserRepository(userSource: UserSource): User = userSource()

    fun provideOrderRepository(request: PickerOrderRequest): PickerOrder = PickerOrder(request.defaultAddressId)
}
