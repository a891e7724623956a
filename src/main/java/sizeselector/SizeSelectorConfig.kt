/*
 * Holds the size selector settings: whether prices and low-in-stock hints are shown, and the stock
 * threshold for the hint.
 */
package sizeselector

class SizeSelectorConfig(
    val isPriceInSizeSelectorEnabled: Boolean,
    val isLowInStockInSizeSelectorEnabled: Boolean,
    val minLowInStockValue: Int,
) {
    /**
     * invoke takes the low-in-stock flag before the price flag, the reverse of the constructor
     * order, so positional calls must follow this order.
     */
    companion object {
        /**
         * Builds the config from the resource flags the size selector reads (price.SizeSelectorFactory).
         */
        operator fun invoke(
            lowInStockVisible: Boolean,
            priceInSizeOptionsVisible: Boolean,
            lowInStockBorder: Int,
        ): SizeSelectorConfig = SizeSelectorConfig(
            isPriceInSizeSelectorEnabled = priceInSizeOptionsVisible,
            isLowInStockInSizeSelectorEnabled = lowInStockVisible,
            minLowInStockValue = lowInStockBorder,
        )
    }
}
