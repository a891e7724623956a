package app.view2

/**
 * Holds an Android view (see ViewWrapper).
 */
internal interface ViewHost
