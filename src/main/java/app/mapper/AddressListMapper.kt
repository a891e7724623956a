/*
 * Converts addresses between the network NetworkAddress and the domain Address, in both
 * directions. mapAddresses walks a nullable list and sends each non-null entry through mapAddress.
 * mapAddress copies only the fields that are present into a builder, builds the country from two
 * fields with mapCountry, and attaches whatever the injected custom mapper returns.
 * toNetworkAddress goes the other way, building the network object from positional constructor
 * arguments.
 */
package app.mapper

import app.core.mapper.CustomMapper
import checkout.address.Address
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import app.models.Country
import app.models.TextUtils
import java.io.Serializable
import javax.inject.Inject

class AddressListMapper @Inject constructor(private val customMapper: CustomMapper<Serializable?, NetworkAddress?>) :
    AddressMapper {

    /**
     * A real Country is built only when both the country name and countryId are non-empty. For
     * example, a countryId with an empty country name gives Country.EMPTY.
     */
    private fun mapCountry(networkAddress: NetworkAddress): Country {
        return if (!TextUtils.isEmpty(networkAddress.country) && !TextUtils.isEmpty(networkAddress.countryId)) {
            Country(networkAddress.countryId, networkAddress.country)
        } else {
            Country.EMPTY
        }
    }

    /**
     * A null input list gives an empty list, and null entries are dropped. The element type allows
     * null, but the list never holds one.
     */
    override fun mapAddresses(networkAddressList: List<NetworkAddress?>?): MutableList<Address?> {
        return mutableListOf<Address?>().apply {
            networkAddressList?.forEach { networkAddress ->
                networkAddress?.let { address ->
                    add(mapAddress(address))
                }
            }
        }
    }

    /**
     * Arguments are positional, so their order must match the NetworkAddress constructor. The
     * fifth argument is always null. The country is split back into its name and code.
     */
    override fun toNetworkAddress(address: Address): NetworkAddress {
        return NetworkAddress(
            address.addressId,
            address.externalAddressId,
            address.isDefaultBilling,
            address.isDefaultShipping,
            null,
            address.addressName,
            address.firstName,
            address.lastName,
            address.phone,
            address.address1,
            address.address2,
            address.city,
            address.state,
            address.country.name,
            address.country.code,
            address.postCode
        )
    }

    fun mapAddress(networkAddress: NetworkAddress): Address {
        return Address.newBuilder()
            .apply {
                // The id is narrowed with toInt() before it is stored, and only when it is
                // present.
                networkAddress.id?.let { setAddressId(it.toInt()) }
                networkAddress.externalAddressId?.let { setExternalAddressId(it) }
                networkAddress.isDefaultBilling?.let { setDefaultBilling(it) }
                networkAddress.isDefaultShipping?.let { setDefaultShipping(it) }
                networkAddress.addressName?.let { setAddressName(it) }
                networkAddress.firstName?.let { setFirstName(it) }
                networkAddress.lastName?.let { setLastName(it) }
                networkAddress.phone?.let { setPhone(it) }
                networkAddress.address1?.let { setAddress1(it) }
                networkAddress.address2?.let { setAddress2(it) }
                networkAddress.city?.let { setCity(it) }
                networkAddress.state?.let { setState(it) }
                setCountry(mapCountry(networkAddress))
                networkAddress.postCode?.let { setPostCode(it) }
                // The custom payload is set only when the custom mapper returns non-null. With
                // NullCustomMapper, nothing is set.
                customMapper.map(networkAddress)?.let { setCustom(it) }

            }.build()
    }
}
