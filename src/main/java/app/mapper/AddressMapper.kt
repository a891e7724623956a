package app.mapper

import checkout.address.Address
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress

/** Maps address book entries between the backend and the checkout's [Address]. */
interface AddressMapper {

    fun mapAddresses(networkAddressList: List<NetworkAddress?>?): MutableList<Address?>

    fun toNetworkAddress(address: Address): NetworkAddress
}
