package app.mapper

import app.core.mapper.ObjectMapper
import app.models.ConnectionInfo

/**
 * Maps the platform's "is connected" flag to the domain's ConnectionInfo.
 */
class NetworkToDomainConnectionInfoMapper : ObjectMapper<ConnectionInfo, Boolean> {
    override fun map(origin: Boolean): ConnectionInfo = ConnectionInfo(connected = origin)
}
