package checkout.mapping

/**
 * Maps the set-shipping-method request data of a checkout; CartDataMapper implements it.
 */
interface CartDataContract
