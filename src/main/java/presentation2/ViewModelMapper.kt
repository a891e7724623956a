package presentation2

import response.ScreenResponse

/**
 * Turns the register screen's model into the registration the screen engine sends.
 */
interface ViewModelMapper {
    fun map(viewModel: ScreenViewModel): ScreenResponse
}
