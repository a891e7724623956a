package app.selection.form

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import selection.Form
import app.core.mapper.ObjectMapper

/**
 * Mapper from [NetworkFormList] to List of List of [Form]
 *
 * @property formListMapper Mapper to map forms from a single type
 */
internal class FormListsMapper(
    private val formListMapper: FormListMapper,
) : ObjectMapper<List<List<Form>>, List<NetworkFormList>?> {

    /**
     * Yields one inner list per entry, in input order, even when that list is empty. A null input
     * gives an empty outer list.
     */
    override fun map(origin: List<NetworkFormList>?): List<List<Form>> = origin?.map { networkFormList ->
        formListMapper.mapForms(networkFormList.name ?: "", networkFormList.variations ?: emptyList())
    } ?: emptyList()
}
