/*
 * Turns a list of selected filter options into one flat query map for a product request. map walks
 * the options in order and passes each kind to a helper that writes into the same HashMap. Custom
 * options go to the injected mapper, and its result is merged in. Because every write lands in one
 * map, a later option that uses the same key overwrites an earlier one.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.OptionItem

internal class FilterQueryMapper(
    private val domainToNetworkFilterCustomMapper: ObjectMapper<Map<String, String>, OptionItem.CustomOption>
) : ObjectMapper<Map<String, String>, List<OptionItem>> {

    override fun map(origin: List<OptionItem>): Map<String, String> {
        return hashMapOf<String, String>().apply {
            origin.forEach { option ->
                when (option) {
                    is OptionItem.PriceOption -> putPriceRange(this, option)
                    is OptionItem.ToggleOption -> putSelection(this, option)
                    is OptionItem.MultiSelectionOption -> putMultiValue(this, option)
                    is OptionItem.CustomOption -> putAll(domainToNetworkFilterCustomMapper.map(option))
                }
            }
        }
    }

    private fun putMultiValue(
        query: HashMap<String, String>,
        option: OptionItem.MultiSelectionOption
    ) {
        // Joins the selected item ids with commas under the option's id. For example, ids a, b and
        // c become "a,b,c". When no items are selected, the key is not written at all.
        option.multiSelectionItemList.map {
            it.id
        }.let { listOfIds ->
            if (listOfIds.isEmpty()) null
            else listOfIds.joinToString(",")
        }?.let {
            query[option.id] = it
        }
    }

    private fun putPriceRange(
        query: HashMap<String, String>,
        option: OptionItem.PriceOption
    ) {
        // Both bounds are always written under the fixed keys minPrice and maxPrice, so a second
        // price option would overwrite the first.
        query[MIN_PRICE] = option.values.min.toString()
        query[MAX_PRICE] = option.values.max.toString()
    }

    private fun putSelection(
        query: HashMap<String, String>,
        option: OptionItem.ToggleOption
    ) {
        when {
            // A toggle always writes its id: positiveId when enabled and negativeId otherwise, so
            // a disabled toggle still sends a value.
            option.isEnabled -> query[option.id] = option.positiveId
            else -> query[option.id] = option.negativeId
        }
    }

    companion object {
        private const val MIN_PRICE = "minPrice"
        private const val MAX_PRICE = "maxPrice"
    }
}
