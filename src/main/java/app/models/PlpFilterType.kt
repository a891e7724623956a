/*
 * Closed set of two singleton filter types, Default and Alternate.
 */
package app.models

sealed class PlpFilterType {
    object Default : PlpFilterType()
    object Alternate : PlpFilterType()
}
