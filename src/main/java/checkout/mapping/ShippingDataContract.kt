package checkout.mapping

/**
 * Maps a shipping method's custom data; ShippingMethodCustomDataMapper implements it.
 */
interface ShippingDataContract
