package sizeselector

/**
 * Settings holder; the two flags switch price and low-stock display.
 */
class SizeSelectorConfig(
    val isPriceInSizeSelectorEnabled: Boolean,
    val isLowInStockInSizeSelectorEnabled: Boolean,
    val minLowInStockValue: Int,
)
