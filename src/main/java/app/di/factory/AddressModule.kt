/*
 * Supplies the edit-address screen's dependencies. Several members hand an argument back as the
 * interface it implements, and the catalog API comes from the global Koin container through get().
 * The rest build small values from request or picker inputs.
 */
package app.di.factory

import address.mapping.AddressMapperInput
import api.CatalogApi
import app.mapper.AddressListMapper
import app.mapper.AddressMapper
import app.view.ViewBinder
import checkout.address.Address
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityView
import domain.RouteMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import picker.CountryPickerView
import picker.CountryPickerViewModel
import picker.EditAddressViewModel
import picker.EditAddressViewModelImpl
import picker.PickerOptions
import picker.PickerResult
import picker.PickerRoute
import picker.PickerRouteRequest

/**
 * The edit-address form's Dagger module (a Koin bridge): the members its built factories call.
 */
internal class AddressModule : KoinComponent {

    fun provideAddressBookViewBinder(view: EditAddressActivityView): ViewBinder<EditAddressViewModel> = view

    /**
     * The address being edited, as EditAddressActivity was started with it.
     */
    fun provideAddress(activity: EditAddressActivity): Address =
        activity.intent.getSerializableExtra(EditAddressActivity.EXTRA_ADDRESS) as Address

    fun provideCountryPickerView(viewModel: CountryPickerViewModel): CountryPickerView = viewModel

    fun provideAddressBookViewModel(viewModel: EditAddressViewModelImpl): EditAddressViewModel = viewModel

    /**
     * Resolved by type from Koin on each call.
     */
    fun provideCatalogApi(): CatalogApi = get()

    fun provideAddressMapper(input: AddressMapperInput): AddressMapper = AddressListMapper(input)

    /**
     * The route carries only the request's address id and its request code.
     */
    fun provideRoute(request: PickerRouteRequest): PickerRoute =
        PickerRoute(request.address.addressId, request.requestCode)

    fun provideRouteMap(builderMapper: RouteMapper): RouteMapper = builderMapper

    /**
     * getOrNull yields null for any position outside items, so with two items a position of 2 or
     * -1 gives PickerResult(null) rather than throwing.
     */
    fun providePickerResult(options: PickerOptions): PickerResult =
        PickerResult(options.items.getOrNull(options.position))
}
