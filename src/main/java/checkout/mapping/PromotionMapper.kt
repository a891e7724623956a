/*
 * Converts a network promotion to a domain promotion. The domain type is taken from the network
 * name, and a missing id, name or message becomes an empty string.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper
import app.cart.model.Promotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion

internal class PromotionMapper(private val customDataMapper: ObjectMapper<Any, Map<String, Any>>) :
    ObjectMapper<Promotion, NetworkPromotion> {
    /**
     * Custom data is converted only when non-null, so a promotion without it keeps null.
     */
    override fun map(origin: NetworkPromotion): Promotion = with(origin) {
        Promotion(
            id = id.orEmpty(),
            type = name.orEmpty(),
            message = message.orEmpty(),
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }
}
