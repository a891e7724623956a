package app.scan.presenter

import app.rewards.Product

/**
 * A product without an external id counts as not found.
 */
class ScanResultMapperImpl : ScanResultMapper {
    override fun map(product: Product) = ScanModel(
        isProductFound = product.externalId.isNotEmpty(),
        productId = product.id,
        productTitle = product.name,
        productExternalId = product.externalId,
        productExtras = null
    )
}
