/*
 * Binds the generic ObjectMapper contract to NetworkOrder input and Address output.
 */
package app.mapper

import checkout.address.Address
import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder

interface OrderMapper2 : ObjectMapper<Address, NetworkOrder>
