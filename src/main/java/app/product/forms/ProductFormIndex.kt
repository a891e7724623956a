/*
 * Builds lookup maps from a list of keyed form mappers, either keeping each single-form mapper as
 * is or wrapping it in a ListMapper so it converts lists. Both builders read the same constructor
 * list and return a new HashMap on each call.
 */
package app.product.forms

import app.core.entry.ModuleEntry
import app.core.entry.key
import app.core.entry.value
import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import selection.Form
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm

class ProductFormIndex(
    formList: List<ModuleEntry<String, ObjectMapper<Form, NetworkForm>>>
) {
    private val entries = formList

    fun toMap(): HashMap<String, ObjectMapper<Form, NetworkForm>> {
        val map = HashMap<String, ObjectMapper<Form, NetworkForm>>()
        for (form in entries) {
            // An entry with a repeated key replaces the earlier one, so the last mapper listed for
            // a key wins.
            map[form.key] = form.value
        }
        return map
    }

    fun toWrappedMap(): HashMap<String, ObjectMapper<List<Form>, List<NetworkForm>>> {
        val map = HashMap<String, ObjectMapper<List<Form>, List<NetworkForm>>>()
        for (form in entries) {
            // Duplicate keys resolve here the same way as in toMap.
            map.putEntry(form.key, form.value)
        }
        return map
    }

    // Stores the single-form mapper wrapped so that it maps whole lists.
    private fun HashMap<String, ObjectMapper<List<Form>, List<NetworkForm>>>.putEntry(
        key: String,
        mapper: ObjectMapper<Form, NetworkForm>
    ) {
        this[key] = ListMapper(mapper)
    }
}
