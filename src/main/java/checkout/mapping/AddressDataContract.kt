package checkout.mapping

/**
 * Maps the place-PayPal-order request of a checkout; DomainToNetworkAddressMapper implements it.
 */
interface AddressDataContract
