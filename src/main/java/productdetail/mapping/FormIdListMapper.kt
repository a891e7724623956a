/*
 * Collects the ids of a form map's values into a list and ignores the map keys.
 */
package productdetail.mapping

import app.core.mapper.ListObjectMapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm

class FormIdListMapper : ListObjectMapper<List<String>, Map<String, NetworkForm>?> {
    override fun map(origin: Map<String, NetworkForm>?): List<String> {
        // Forms whose id is null are dropped, a null map gives an empty list, and the output order
        // follows the map's iteration order.
        return origin
            ?.entries
            ?.mapNotNull { networkForm ->
                networkForm.value.id
            }
            .orEmpty()
    }
}
