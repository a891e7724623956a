package app.ui

import app.application.R

/**
 * Boolean resource ids for how the category list lays out its rows.
 */
object ReadingDirection {
    /** Category rows (CategoryPresenterFactory): whether each row shows its category image. */
    @JvmField
    val LEFT_TO_RIGHT: Int = R.bool.show_category_images
}
