package response

/**
 * The credentials block of a registration ([ScreenResponse]): the client id (the email, the
 * user name) and the label (the password).
 */
data class ButtonsResponse(val clientId: String?, val label: String?) {

    class Builder {
        private var clientId: String? = null
        private var label: String? = null

        fun setClientId(clientId: String?) = apply { this.clientId = clientId }

        fun setLabel(label: String?) = apply { this.label = label }

        fun build() = ButtonsResponse(clientId, label)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
