package app.search.res

import app.application.BR

/**
 * The data-binding variable ids of the search bindings (app.search.binding).
 */
object SearchBindingVariables {
    /** Any property of an observed field. */
    const val all = BR._all
    const val router = BR.router
    const val viewModel = BR.viewModel
}
