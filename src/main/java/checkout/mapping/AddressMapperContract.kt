package checkout.mapping

/**
 * Maps checkout addresses to their network form; AddressMapper and DomainToNetworkAddressMapper implement it.
 */
interface AddressMapperContract
