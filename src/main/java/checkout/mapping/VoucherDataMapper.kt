/*
 * Holds a converter from custom data of any type to string-keyed maps.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper

internal class VoucherDataMapper(private val customDataMapper: ObjectMapper<Map<String, Any>, Any>) : VoucherDataContract
