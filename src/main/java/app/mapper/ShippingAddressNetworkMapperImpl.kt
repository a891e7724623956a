/*
 * Builds the shipping Address of an order from its delivery-prefixed fields, matching the billing
 * mapper field for field.
 */
package app.mapper

import app.models.Country
import checkout.address.Address
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import javax.inject.Inject

class ShippingAddressNetworkMapperImpl @Inject constructor() : OrderMapper2 {

    /**
     * The country comes from deliveryCountryCode and deliveryCountry, not from the billing country
     * fields.
     */
    private fun NetworkOrder.countryToDomain() = Country(code = deliveryCountryCode, name = deliveryCountry)

    override fun map(origin: NetworkOrder) = Address.newBuilder().apply {
        // Null fields are skipped and keep the builder's value; the country is set on every call.
        origin.deliveryFirstName?.let { setFirstName(it) }
        origin.deliveryLastName?.let { setLastName(it) }
        origin.deliveryAddress?.let { setAddress1(it) }
        origin.deliveryAddress2?.let { setAddress2(it) }
        origin.deliveryPostCode?.let { setPostCode(it) }
        origin.deliveryCity?.let { setCity(it) }
        setCountry(origin.countryToDomain())
    }.build()
}
