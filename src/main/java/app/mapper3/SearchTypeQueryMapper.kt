/*
 * Translates the chosen search type into query parameters. A text query goes under q, categories
 * go under categories, Empty adds nothing, and custom types are handed to the injected mapper.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.SearchType

class SearchTypeQueryMapper(
    private val domainToNetworkSearchTypeCustomMapper: ObjectMapper<Map<String, String>, SearchType.Custom>
) : ObjectMapper<Map<String, String>, SearchType> {

    /**
     * Used as an expression with no else branch, this when must cover every SearchType, so adding
     * a subtype stops compilation until it is handled here.
     */
    override fun map(origin: SearchType): Map<String, String> = when (origin) {
        is SearchType.Query -> mapOf(SEARCH_QUERY to origin.query)
        is SearchType.Categories -> mapOf(CATEGORIES_QUERY to origin.categories)
        is SearchType.Empty -> emptyMap()
        is SearchType.Custom -> domainToNetworkSearchTypeCustomMapper.map(origin)
    }

    companion object {
        private const val CATEGORIES_QUERY = "categories"
        private const val SEARCH_QUERY = "q"
    }
}
