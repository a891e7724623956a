package app.di.factory

import checkout.address.Address
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity
import domain.PresenterView
import domain.ViewSource

/**
 * The US address form's Dagger module: the members its built factories call.
 */
class PresenterModule {

    /**
     * The address being edited, as USEditAddressActivity was started with it.
     */
    fun provideEditor(activity: USEditAddressActivity): Address =
        activity.intent.getSerializableExtra(USEditAddressActivity.EXTRA_ADDRESS) as Address

    fun provideView(page: ViewSource): PresenterView = PresenterView(page.activity.title)
}
