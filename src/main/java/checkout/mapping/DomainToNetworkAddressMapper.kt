/*
 * Holds an address mapper and a converter from custom data of any type to string-keyed maps.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper

internal class DomainToNetworkAddressMapper(
    private val domainToNetworkAddressMapper: AddressMapperContract,
    private val customDataMapper: ObjectMapper<Map<String, Any>, Any>
) : AddressDataContract
