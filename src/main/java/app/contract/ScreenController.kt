package app.contract

import app.routing.LoginResponse

/**
 * Screen contract that can be opened, titled and bound to a LoginResponse.
 */
internal interface ScreenController {
    fun open()
    fun getTitle(): String
    fun bind(response: LoginResponse)
}
