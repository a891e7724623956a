package checkout.mapping

/**
 * Maps an order item's custom data; ProductDataMapper implements it.
 */
interface ProductDataContract
