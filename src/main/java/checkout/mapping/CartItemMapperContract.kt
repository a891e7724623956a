package checkout.mapping

/**
 * Maps the place-order response's custom data; CartItemCustomDataMapper implements it.
 */
interface CartItemMapperContract
