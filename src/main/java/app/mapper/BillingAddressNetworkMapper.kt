/*
 * Declares the mapper contract that turns a network order into a billing Address.
 */
package app.mapper

import checkout.address.Address
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import app.core.mapper.ObjectMapper

interface BillingAddressNetworkMapper : ObjectMapper<Address, NetworkOrder>
