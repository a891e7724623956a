/*
 * Registers Koin factories that assemble form mappers, with each one resolved lazily when it is
 * requested, so declaration order does not matter. The "colour" and "size" mappers are merged with
 * an optional custom list into one named list, which builds a ProductFormIndex. That index yields
 * two maps: a wrapped map that feeds TypedFormMapper, which FormListsMapper uses, and a plain
 * per-form map. Each definition is a factory, so every lookup rebuilds its whole dependency chain.
 */
package app.product.forms

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkStock
import app.core.mapper.ObjectMapper
import formmodel.DomainStock
import selection.Form
import form.ColourForm
import formtype.SizeForm
import app.selection.form.FormListMapper
import app.selection.form.FormListsMapper
import app.selection.form.NetworkFormMapper
import app.selection.form.StockMapper
import app.selection.form.TypedFormMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val mapperClassName = FormListsMapper::class.java.name

// Each definition is registered as a factory under its own qualifier and once more under
// a qualifier made of that qualifier's value, "Platform" and the registered type's class name.
val module =
    module {
        val customFormListName = named("CustomFormListName")
        // Empty by default; whatever pairs it holds are appended after the built-in colour and
        // size entries.
        val customFormList: Definition<List<Pair<String, ObjectMapper<Form, NetworkForm>>>> = {
            emptyList()
        }
        factory(customFormListName, customFormList)
        // List::class.java.name is "java.util.List", so this qualifier's value is
        // "CustomFormListNamePlatformjava.util.List".
        factory(named("${customFormListName.value}Platform${List::class.java.name}"), customFormList)

        val formListName = named("FormListName")
        // With the default empty custom list this yields exactly two pairs, keyed "colour" and
        // "size".
        val formList: Definition<List<Pair<String, ObjectMapper<Form, NetworkForm>>>> = {
            listOf(
                Pair("colour", NetworkFormMapper(::ColourForm)),
                Pair("size", NetworkFormMapper(::SizeForm)),
            ) + get<List<Pair<String, ObjectMapper<Form, NetworkForm>>>>(named("CustomFormListName"))
        }
        factory(formListName, formList)
        factory(named("${formListName.value}Platform${List::class.java.name}"), formList)

        val productFormIndex: Definition<ProductFormIndex> = {
            ProductFormIndex(get(named("FormListName")))
        }
        factory(null, productFormIndex)
        // The primary binding has no qualifier, so this alias has no prefix and is just "Platform"
        // followed by the class name.
        factory(named("Platform" + ProductFormIndex::class.java.name), productFormIndex)

        val networkFormListMapperName = named(mapperClassName)
        // The bare get() is resolved from FormListsMapper's constructor parameter type, with no
        // qualifier.
        val networkFormListMapper: Definition<ObjectMapper<List<List<Form>>, List<NetworkFormList>?>> = {
            FormListsMapper(get())
        }
        factory(networkFormListMapperName, networkFormListMapper)
        factory(
            named("${networkFormListMapperName.value}Platform${ObjectMapper::class.java.name}"),
            networkFormListMapper,
        )

        // Depends on the map registered further down under "MapOfMappersFormListName". This works
        // only because resolution happens when get is called.
        val formListMapper: Definition<FormListMapper> = {
            TypedFormMapper(get(named("MapOfMappersFormListName")))
        }
        factory(null, formListMapper)
        factory(named("Platform" + FormListMapper::class.java.name), formListMapper)

        val mapOfMappersFormListName = named("MapOfMappersFormListName")
        // The unqualified ProductFormIndex is resolved here, which again pulls in the
        // "FormListName" list.
        val mapOfMappers: Definition<Map<String, ObjectMapper<List<Form>, List<NetworkForm>>>> = {
            get<ProductFormIndex>().toWrappedMap()
        }
        factory(mapOfMappersFormListName, mapOfMappers)
        factory(named("${mapOfMappersFormListName.value}Platform${Map::class.java.name}"), mapOfMappers)

        val stockMapperName = named("networkToDomainStockMapperName")
        // Has no dependencies; it is registered only under its own name and its alias.
        val stockMapper: Definition<ObjectMapper<DomainStock, NetworkStock?>> = {
            StockMapper()
        }
        factory(stockMapperName, stockMapper)
        factory(named("${stockMapperName.value}Platform${ObjectMapper::class.java.name}"), stockMapper)

        val mapOfMapperVariantFormName = named("MapOfMapperVariantFormName")
        // Gives per-form mappers, while the map at the earlier definition gives list-level
        // mappers.
        val mapOfMapperVariant: Definition<Map<String, ObjectMapper<Form, NetworkForm>>> = {
            get<ProductFormIndex>().toMap()
        }
        factory(mapOfMapperVariantFormName, mapOfMapperVariant)
        factory(named("${mapOfMapperVariantFormName.value}Platform${Map::class.java.name}"), mapOfMapperVariant)
    }
