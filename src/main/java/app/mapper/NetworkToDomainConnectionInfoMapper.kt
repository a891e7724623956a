package app.mapper

import app.core.mapper.ObjectMapper
import app.models.ConnectionInfo
import connectivity.CartData

/**
 * Maps the platform's "is connected" flag to the domain's ConnectionInfo.
 */
class NetworkToDomainConnectionInfoMapper : ObjectMapper<ConnectionInfo, CartData> {
    override fun map(origin: CartData): ConnectionInfo = ConnectionInfo(connected = origin.isConnected)
}
