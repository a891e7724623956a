/*
 * Wraps the value read from CartData in a new ConnectionInfo.
 */
package app.mapper

import app.models.ConnectionInfo
import app.core.mapper.ObjectMapper
import cart.CartData

class WrapperNetworkMapper : ObjectMapper<ConnectionInfo, CartData> {

    override fun map(origin: CartData) = ConnectionInfo(origin.value())
}
