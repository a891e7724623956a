package app.search.res

import app.application.R

/**
 * The layouts the search bindings include.
 */
object SearchLayouts {
    /** The search toolbar (SearchToolbarBinding). */
    @JvmField
    val actionbarSearchComponent: Int = R.layout.actionbar_search_component
}
