package app.scan.presenter

import app.rewards.Product

/**
 * Maps the product a scan found to the scan screen's model.
 */
interface ScanResultMapper {
    fun map(product: Product): ScanModel
}
