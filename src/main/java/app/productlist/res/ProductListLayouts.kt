package app.productlist.res

/**
 * Layouts of the product list rows, resolved through resolveLayoutResource so clients can alias them.
 */
object ProductListLayouts {
    @JvmField
    val carouselLayout: Int = R.layout.plp_product_card

    @JvmField
    val numberProductsLayout: Int = R.layout.plp_number_of_items
}
