package app.application

/**
 * Strings of the order history's rows: the backend's date pattern and the pattern shown.
 */
object AppStrings {
    @JvmField
    val dateLabel: Int = R.string.order_date_input_format

    @JvmField
    val dateDefault: Int = R.string.order_date_output_format
}
