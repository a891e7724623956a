package app.search.res

import app.application.R

/**
 * The texts of the search list screen's empty state (ListScreenBinding).
 */
object SearchStrings {
    @JvmField
    val messageText: Int = R.string.message_search_empty_history_description

    @JvmField
    val emptyTitle: Int = R.string.message_search_empty_history_title
}
