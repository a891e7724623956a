package cartdata

/**
 * Reads the "displayMessages" list of the cart custom data. A missing or non-list value gives an
 * empty list; entries that are not strings are skipped.
 */
class DisplayMessagesMapper {

    fun map(origin: Map<String, Any?>): List<String> =
        (origin[DISPLAY_MESSAGES_KEY] as? List<*>)?.filterIsInstance<String>() ?: emptyList()

    companion object {
        const val DISPLAY_MESSAGES_KEY = "displayMessages"
    }
}
