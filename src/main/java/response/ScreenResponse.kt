package response

/**
 * A registration as the screen engine sends it: the new profile ([LoginResponse]), its
 * credentials ([ButtonsResponse]) and the marketing opt-in.
 */
data class ScreenResponse(
    val login: LoginResponse?,
    val buttons: ButtonsResponse?,
    val optedIn: Boolean
) {

    class Builder {
        private var login: LoginResponse? = null
        private var buttons: ButtonsResponse? = null
        private var optedIn = false

        fun setLogin(login: LoginResponse) = apply { this.login = login }

        fun setButtons(buttons: ButtonsResponse) = apply { this.buttons = buttons }

        fun setOptedIn(optedIn: Boolean) = apply { this.optedIn = optedIn }

        fun build() = ScreenResponse(login, buttons, optedIn)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
