/*
 * Holds the R.id values of the search toolbar and list screen as static fields, so the Java
 * bindings can read them without going through an instance.
 */
package app.search.res

import app.application.R

/**
 * The view ids the search bindings (app.search.binding) find their views by.
 */
object SearchIds {
    @JvmField
    val divider: Int = R.id.search_toolbar_divider

    @JvmField
    val toolbar: Int = R.id.toolbar

    @JvmField
    val headerLayout: Int = R.id.search_toolbar_header

    @JvmField
    val contentLayout: Int = R.id.list_screen_content

    @JvmField
    val titleView: Int = R.id.list_screen_title

    @JvmField
    val addButton: Int = R.id.list_screen_add_button

    @JvmField
    val recyclerView: Int = R.id.list_screen_recycler
}
