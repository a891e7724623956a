package title

/**
 * Shows a title for the screen it was made for.
 */
interface TitleHandler {
    fun setTitle(title: String?)
}
