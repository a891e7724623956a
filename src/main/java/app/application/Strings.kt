package app.application

/**
 * Strings of the order details screen and its item rows.
 */
object Strings {
    /** The pattern of the backend's order dates. */
    @JvmField
    val orderDateInputFormat: Int = R.string.order_date_input_format

    /** The pattern an order date is shown in. */
    @JvmField
    val orderDateOutputFormat: Int = R.string.order_date_output_format

    /** "Ordered on %s", with the shown date. */
    @JvmField
    val orderDateTemplate: Int = R.string.order_date_template

    /** An item's quantity and its formatted price. */
    @JvmField
    val orderItemQuantityTemplate: Int = R.string.order_item_quantity_template
}
