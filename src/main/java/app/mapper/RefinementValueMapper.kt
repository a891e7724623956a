/*
 * Converts a NetworkRefinementValue into a RefinementValue by copying its id and label. It adds
 * whatever the injected customMapper returns for the whole network object, and it keeps no state
 * between calls.
 */
package app.mapper

import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper
import app.rewards.RefinementValue
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import java.io.Serializable
import javax.inject.Inject

class RefinementValueMapper @Inject constructor(private val customMapper: ObjectListMapper<Serializable, NetworkRefinementValue>) : ObjectMapper<RefinementValue, NetworkRefinementValue> {

    override fun map(origin: NetworkRefinementValue): RefinementValue {
        return RefinementValue.create(origin.id, origin.label, customMapper.map(origin) )
    }

}
