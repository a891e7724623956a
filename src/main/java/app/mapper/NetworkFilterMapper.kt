/*
 * Converts a NetworkFilter into a domain Filter. First it builds the available categories, colours
 * and sizes. It then resolves the selected categories, colours and sizes against those lists, so
 * selections that match nothing are dropped. Colours and sizes come from the structured filter
 * lists when those are non-empty; otherwise they are paired by index from parallel name and value
 * string lists. Refinements go through refinementListMapper, and the whole filter also goes
 * through customMapper for the last argument.
 */
package app.mapper

import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectListMapper
import app.models.TextUtils
import app.rewards.Colour
import app.rewards.Filter
import app.rewards.FilterCategory
import app.rewards.Refinement
import app.rewards.Size
import com.obvador.app.platform.data.network.api.product.models.NetworkFilter
import com.obvador.app.platform.data.network.api.product.models.NetworkFilterCategory
import com.obvador.app.platform.data.network.api.product.models.NetworkFilterColour
import com.obvador.app.platform.data.network.api.product.models.NetworkFilterSize
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import java.io.Serializable
import javax.inject.Inject

class NetworkFilterMapper @Inject constructor(
    private val refinementListMapper: NullableListMapper<Refinement, NetworkRefinement>,
    private val customMapper: ObjectListMapper<Serializable, NetworkFilter>
) : FilterMapper {

    private fun buildColours(
        networkColours: List<NetworkFilterColour>?,
        colours: List<String>?,
        colourValues: List<String>?
    ): List<Colour> {
        val listColours = mutableListOf<Colour>()

        // The structured colour list wins whenever it is non-empty. The string lists are read only
        // when it is null or empty.
        if (!networkColours.isNullOrEmpty()) {
            networkColours.forEach {
                listColours.add(Colour.create(it.id, it.title))
            }
        } else if (colours != null) {
            var hasColorValues = true
            // Values are used only when both lists have the same size. Otherwise every colour gets
            // "" as its value, because pairing by index would not be reliable.
            if (colourValues == null || colourValues.size != colours.size) {
                hasColorValues = false
            }

            for (i in colours.indices) {
                // Entries with an empty name are skipped, but the index still moves on, so values
                // stay paired with their names. For example, names [Red, "", Blue] with values [r,
                // g, b] give (r, Red) and (b, Blue).
                if (!TextUtils.isEmpty(colours[i])) {
                    val colourValue = if (hasColorValues) colourValues!![i] else ""
                    val colourName = colours[i]
                    listColours.add(Colour(colourValue, colourName))
                }
            }
        }
        return listColours
    }

    private fun buildCategories(networkCategories: List<NetworkFilterCategory>?): List<FilterCategory> {
        val listCategories = mutableListOf<FilterCategory>()

        // A null category list yields an empty list.
        if (networkCategories != null) {
            for (networkCategory in networkCategories) {
                listCategories.add(FilterCategory.create(networkCategory.id, networkCategory.title))
            }
        }
        return listCategories
    }

    private fun buildSizes(
        networkSizes: List<NetworkFilterSize>?,
        sizes: List<String>?,
        sizeValues: List<String>?
    ): List<Size> {
        val listSizes = mutableListOf<Size>()


        when {
            // This follows the same precedence as buildColours. Structured size filters win when
            // they are non-empty, and the string lists are the fallback.
            !networkSizes.isNullOrEmpty() -> {
                networkSizes.forEach {
                    listSizes.add(Size.create(it.id, it.title))
                }
            }
            sizes != null -> {
                // A null sizeValues makes this comparison false, so every size falls back to a ""
                // value.
                val hasSizeValues = sizeValues?.size == sizes.size
                sizes.indices
                    .filter { !TextUtils.isEmpty(sizes[it]) }
                    .forEach { i ->
                        val sizeValue = if (hasSizeValues) sizeValues!![i] else ""
                        listSizes.add(Size(sizeValue, sizes[i]))
                    }
            }
        }

        return listSizes
    }

    /**
     * The map goes from id to id, so the result holds the selected ids that exist among the built
     * categories. They keep the order of selectedCategories, and any unknown id is dropped.
     */
    private fun resolveCategoryNames(
        selectedCategories: List<String>?,
        categories: List<FilterCategory>
    ): ArrayList<String> = categories
        .associate { it.id to it.id }
        .let { categoryIds -> selectedCategories.orEmpty().mapNotNull { categoryIds[it] } }
        .let(::ArrayList)

    /**
     * Selected colours are matched by name against the built colours. Names that are not found are
     * dropped. If two colours share a name, the last one wins, because associate keeps the last
     * entry for a key.
     */
    private fun resolveColours(
        selectedColors: List<String>?,
        colours: List<Colour>
    ): ArrayList<Colour> = colours
        .associate { it.name to it }
        .let { coloursByName -> selectedColors.orEmpty().mapNotNull { coloursByName[it] } }
        .let(::ArrayList)

    /**
     * This resolves sizes by name with the same rules as resolveColours: unmatched names are
     * dropped and the last size with a duplicate name wins.
     */
    private fun resolveSizes(
        selectedSizes: List<String>?,
        sizes: List<Size>
    ): ArrayList<Size> = sizes
        .associate { it.name to it }
        .let { sizesByName -> selectedSizes.orEmpty().mapNotNull { sizesByName[it] } }
        .let(::ArrayList)

    /**
     * Categories, colours and sizes must be built before Filter.create, because the resolve calls
     * look up selections in those exact lists.
     */
    override fun toDomainFilter(networkFilter: NetworkFilter): Filter {
        val categories = buildCategories(networkFilter.categories)
        val colours = buildColours(networkFilter.colourFilters, networkFilter.colours, networkFilter.colourValues)
        val sizes = buildSizes(networkFilter.sizeFilters, networkFilter.sizes, networkFilter.sizeValues)

        return Filter.create(
            networkFilter.cacheIdentifier,
            networkFilter.keyword,
            networkFilter.categoryId,
            networkFilter.ids,
            sizes,
            networkFilter.prices,
            categories,
            colours,
            networkFilter.brands,
            networkFilter.styles,
            networkFilter.ratings,
            resolveCategoryNames(networkFilter.selectedCategories, categories),
            resolveSizes(networkFilter.selectedSizes, sizes),
            resolveColours(networkFilter.selectedColors, colours),
            ArrayList(networkFilter.selectedBrands),
            ArrayList(networkFilter.selectedStyles),
            ArrayList(networkFilter.selectedRatings),
            networkFilter.selectedMinPrice,
            networkFilter.selectedMaxPrice,
            refinementListMapper.mapNullable(networkFilter.refinements),
            refinementListMapper.mapNullable(networkFilter.selectedRefinements).toList(),
            customMapper.map(networkFilter)
        )
    }
}
