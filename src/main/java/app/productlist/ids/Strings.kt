package app.productlist.ids

import app.feature.product.common.R

/**
 * Strings of the product list rows.
 */
object Strings {
    /** "%d items", the number-of-items header. */
    @JvmField
    val productCount: Int = R.string.product_count

    /** Announced when the filters screen closes on apply. */
    @JvmField
    val filtersAnnouncement: Int = R.string.filters_applied

    /** A price with its currency sign, on the filters' price row. */
    @JvmField
    val priceWithCurrency: Int = R.string.filters_price_with_currency

    /** A filter's summary line (app.filter.setSummaryText): its name, and the count chosen. */
    @JvmField
    val filterSummaryEmpty: Int = R.string.filter_summary_empty

    @JvmField
    val filterSummaryWithCount: Int = R.string.filter_summary_with_count
}
