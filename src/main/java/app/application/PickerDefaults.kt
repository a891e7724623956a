package app.application

/**
 * Settings shared by the app's picker dialogs.
 */
object PickerDefaults {
    /** The window animation of a picker dialog. */
    const val DEFAULT_ANIMATION: Int = android.R.style.Animation_Dialog
}
