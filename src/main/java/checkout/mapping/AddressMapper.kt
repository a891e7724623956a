package checkout.mapping

import app.core.mapper.ObjectMapper

/**
 * Mapper used for mapping addresses.
 *
 */
class AddressMapper(private val customDataMapper: ObjectMapper<Map<String, Any>, Any>) : AddressMapperContract
