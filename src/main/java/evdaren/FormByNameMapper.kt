/*
 * Resolves a named form of a variant by picking the mapper registered under that same name. The
 * result is null when the variant has no forms, lacks that name, or no mapper matches it.
 */
package evdaren

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import selection.Form

class FormByNameMapper(formListMapper: Map<String, ObjectMapper<Form, NetworkForm>>) : FormResolver {

    private val formMappers = formListMapper

    override fun getForm(defaultVariant: NetworkVariant, formName: String): Form? {
        return defaultVariant.forms?.get(formName)?.let { formMappers[formName]?.map(it) }
    }
}
