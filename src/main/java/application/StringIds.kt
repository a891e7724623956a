package application

/**
 * String ids the shared screens read, by the role the string plays.
 */
object StringIds {
    /** Fallback title of a modular page list (ModularPageListActivity). */
    @JvmField
    val action_more: Int = R.string.action_more
}
