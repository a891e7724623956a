/*
 * Builds the billing Address from a network order's plain name and address fields, while the
 * shipping mapper reads the same order's delivery fields.
 */
package app.mapper

import app.models.Country
import checkout.address.Address
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import javax.inject.Inject

class BillingAddressNetworkMapperImpl @Inject constructor() : BillingAddressNetworkMapper {

    private fun NetworkOrder.countryToDomain() = Country(code = countryCode, name = country)

    override fun map(origin: NetworkOrder) = Address.newBuilder().apply {
        // Null fields are skipped, so the builder keeps its own value for them; only the country
        // below is set on every call.
        origin.firstName?.let { setFirstName(it) }
        origin.lastName?.let { setLastName(it) }
        origin.address?.let { setAddress1(it) }
        origin.address2?.let { setAddress2(it) }
        origin.postCode?.let { setPostCode(it) }
        origin.city?.let { setCity(it) }
        setCountry(origin.countryToDomain())
    }.build()
}
