package app.models

/**
 * The UI settings of the app's setup: the shop header image.
 */
data class SetupMessage(val imageUrl: String?) {

    companion object {
        fun create(imageUrl: String?): SetupMessage = SetupMessage(imageUrl)
    }
}
