package app.selection.form

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import selection.Form
import app.core.mapper.ObjectMapper

/**
 * Implementation of [FormListMapper] that splits the variations into the corresponding Domain object according to the formType
 *
 * @property mappersByType Map with all the mappers to transform the different data types
 */
internal class TypedFormMapper(
    private val mappersByType: Map<String, ObjectMapper<List<Form>, List<NetworkForm>>>,
) : FormListMapper {

    /**
     * getValue throws for a missing key, so containsKey is checked first. An unregistered form
     * type yields an empty list instead of failing.
     */
    override fun mapForms(formType: String, networkFormList: List<NetworkForm>): List<Form> =
        if (mappersByType.containsKey(formType)) {
            mappersByType.getValue(formType).map(networkFormList)
        } else {
            emptyList()
        }
}
