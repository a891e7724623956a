package sizecontroller

import app.price2.ProductPriceFormatter
import app.rewards.ProductSize
import io.reactivex.Observer
import sizeselector.SizeSelectorConfig

/**
 * Labels each size with its name, plus its price when the config shows prices (through
 * [sizeWithPriceFormat], e.g. "%1$s - %2$s") and its remaining stock when that is at or below the
 * low-in-stock border. The chosen index goes to [indexObserver].
 */
class SizeSelectionControllerImpl(
    private val indexObserver: Observer<Int>,
    private val priceFormatter: ProductPriceFormatter,
    private val sizeWithPriceFormat: String,
    private val config: SizeSelectorConfig
) : SizeSelectionController {

    override fun labels(sizes: List<ProductSize>): List<String> = sizes.map { size ->
        val label = if (config.isPriceInSizeSelectorEnabled) {
            sizeWithPriceFormat.format(size.name, priceFormatter.formatPrice(size.productPrice))
        } else {
            size.name
        }
        if (config.isLowInStockInSizeSelectorEnabled && size.quantity in 1..config.minLowInStockValue) {
            "$label (${size.quantity})"
        } else {
            label
        }
    }

    override fun select(index: Int) {
        indexObserver.onNext(index)
    }
}
