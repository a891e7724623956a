package resources

import app.application.R

/**
 * Dimension ids the shared screens read, by the role they play.
 */
object DimenIds {
    /** The width of the product list's sort picker dialog. */
    @JvmField
    val sort_type_dialog_width: Int = R.dimen.sort_type_dialog_width
}
