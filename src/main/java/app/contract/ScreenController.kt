/*
 * Contract for a screen that can be opened, reports a title and binds a LoginResponse.
 */
package app.contract

import auth.LoginResponse

interface ScreenController {
    fun open()
    fun getTitle(): String
    fun bind(response: LoginResponse)
}
