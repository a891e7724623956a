/*
 * Turns a named network form of a wishlist variant into a domain Form, using a table of mappers
 * keyed by form name.
 */
package wishlist.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import selection.Form

internal class MappedPreselectedFormSource(
    private val formListMapper: Map<String, ObjectMapper<Form, NetworkForm>>
) : PreselectedFormSource {

    override fun findForm(defaultVariant: NetworkWishlistVariant, formName: String): Form? {
        val networkForm = defaultVariant.forms?.get(formName)
        // Returns null when the variant has no form under that name or no mapper is registered for
        // it; both lookups use the same key.
        return networkForm?.let { formListMapper[formName]?.map(it) }
    }

}
