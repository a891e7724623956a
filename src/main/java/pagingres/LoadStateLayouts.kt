package pagingres

/**
 * Layouts of a paged list's load-state rows, resolved through resolveLayoutResource so clients can alias them.
 */
object LoadStateLayouts {
    @JvmField
    val loadingLayout: Int = R.layout.load_state_loading

    @JvmField
    val errorLayout: Int = R.layout.load_state_error
}
