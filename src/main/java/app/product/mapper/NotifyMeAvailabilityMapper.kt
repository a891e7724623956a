/*
 * Reads isNotifyMeAvailable as text, so only "true" in any case gives true. A missing value prints
 * "null", which gives false.
 */
package app.product.mapper

import app.core.mapper.ObjectMapper
import app.customdata.SelectionCustomData as NotifyMeAvailability

class NotifyMeAvailabilityMapper : ObjectMapper<Any, Map<String, Any>> {
    override fun map(origin: Map<String, Any>): Any =
        NotifyMeAvailability(origin["isNotifyMeAvailable"].toString().toBoolean())
}
