package app.application

/**
 * Binding variable ids the list rows bind their item view model to.
 */
object ListViewTypes {
    /** A modular page list's rows (PageListViewHolderFactory). */
    @JvmField
    val item: Int = BR.itemViewModel
}
