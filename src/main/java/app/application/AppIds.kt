package app.application

/**
 * Data-binding variable ids the shared screen binders set.
 */
object AppIds {
    /** The screen's view model (presentation2.ScreenBinder). */
    @JvmField
    val viewModel: Int = BR.viewModel
}
