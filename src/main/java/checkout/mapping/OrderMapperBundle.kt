/*
 * Groups the order item mapper, the shipping method mapper and a converter from maps to custom
 * data.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper

internal class OrderMapperBundle(
    private val networkToDomainOrderItemMapper: ProductDataContract,
    private val networkToDomainShippingMethodMapper: ShippingDataContract,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : OrderMapperSource
