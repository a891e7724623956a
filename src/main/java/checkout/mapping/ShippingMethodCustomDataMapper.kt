/*
 * Holds a converter from string-keyed maps back to custom data.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper

internal class ShippingMethodCustomDataMapper(
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ShippingDataContract
