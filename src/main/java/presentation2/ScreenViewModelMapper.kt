/*
 * Turns a screen view model into a ScreenResponse by reading its observable fields with get() and
 * copying them into the login section, the buttons section and the opted-in flag.
 */
package presentation2

import javax.inject.Inject
import response.ButtonsResponse
import response.LoginResponse
import response.ScreenResponse

internal class ScreenViewModelMapper @Inject constructor() : ScreenResponseMapper {

    override fun map(viewModel: ScreenViewModel): ScreenResponse = ScreenResponse.newBuilder()
        .setLogin(
            LoginResponse.create(
                firstName = viewModel.details().firstName().get(),
                owner = viewModel.details().owner().get(),
                clientId = viewModel.clientId().get(),
                loyaltyCard = viewModel.details().loyaltyCard()
            )
        )
        .setButtons(
            ButtonsResponse.newBuilder()
                .setClientId(viewModel.clientId().get())
                .setLabel(viewModel.label().get())
                .build()
        )
        .setOptedIn(viewModel.details().optedIn().get())
        .build()
}
