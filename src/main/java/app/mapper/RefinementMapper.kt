/*
 * Converts a NetworkRefinement into a Refinement by copying its id and label. The nested values go
 * through the injected NullableListMapper via mapNullable. The whole network object also goes to
 * customMapper, whose result becomes the last argument of Refinement.create. No state is kept, so
 * each call depends only on its input and the two injected mappers.
 */
package app.mapper

import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper
import app.rewards.Refinement
import app.rewards.RefinementValue
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import java.io.Serializable
import javax.inject.Inject

class RefinementMapper @Inject constructor(private val networkRefinementValueMapper: NullableListMapper<RefinementValue, NetworkRefinementValue>,
                                           private val customMapper: ObjectListMapper<Serializable, NetworkRefinement> ) : ObjectMapper<Refinement, NetworkRefinement> {

    override fun map(origin: NetworkRefinement): Refinement {
        return Refinement.create(origin.id, origin.label, networkRefinementValueMapper.mapNullable(origin.values), customMapper.map(origin))
    }

}
