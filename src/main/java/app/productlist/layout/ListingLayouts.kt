package app.productlist.layout

/**
 * Layouts of the product list's custom rows, resolved through resolveLayoutResource so clients can alias them.
 */
object ListingLayouts {
    @JvmField
    val emptyBanner: Int = R.layout.plp_empty_banner
}
