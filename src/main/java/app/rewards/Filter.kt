package app.rewards

import java.io.Serializable

/**
 * A product-list filter as the API sends it: the values on offer (categories, sizes, colours,
 * brands, styles, ratings, the price range and the refinements) and the ones the user picked.
 * The selected lists and the price bounds are edited in place by the filter screens, and the
 * whole filter travels between screens as an intent extra.
 */
data class Filter(
    val id: String = "",
    val keyword: String = "",
    val categoryId: String = "",
    val ids: List<Int> = emptyList(),
    val sizes: List<Size> = emptyList(),
    /** Lowest and highest price of the list, in that order; 0 and 0 when the list has no prices. */
    val priceRange: List<Double> = listOf(0.0, 0.0),
    val categories: List<FilterCategory> = emptyList(),
    val colours: List<Colour> = emptyList(),
    val brands: List<String> = emptyList(),
    val styles: List<String> = emptyList(),
    val ratings: List<String> = emptyList(),
    val selectedCategories: ArrayList<String> = ArrayList(),
    val selectedSizes: ArrayList<Size> = ArrayList(),
    val selectedColors: ArrayList<Colour> = ArrayList(),
    val selectedBrands: ArrayList<String> = ArrayList(),
    val selectedStyles: ArrayList<String> = ArrayList(),
    val selectedRatings: ArrayList<String> = ArrayList(),
    /** Selected lower price bound; 0 means none. */
    var minPrice: Int = 0,
    /** Selected upper price bound; 0 means none. */
    var maxPrice: Int = 0,
    val refinements: List<Refinement> = emptyList(),
    val selectedRefinements: List<Refinement> = emptyList(),
    val custom: Serializable? = null
) : Serializable {

    val availableCategories: List<FilterCategory> get() = categories
    val availableSizes: List<Size> get() = sizes
    val availableColors: List<Colour> get() = colours
    val availableBrands: List<String> get() = brands
    val availableStyles: List<String> get() = styles

    /** The price range as the slider's bounds. */
    val bounds: List<Double> get() = priceRange
    val selectedMin: Int get() = minPrice
    val selectedMax: Int get() = maxPrice

    /** The price filter can be used only when the list has a price range (0 to 0 is none). */
    val enabled: Boolean get() = priceRange.size >= 2 && priceRange[1] > 0

    companion object {
        fun empty(): Filter = Filter()

        fun create(
            cacheIdentifier: String?,
            keyword: String?,
            categoryId: String?,
            ids: List<Int>?,
            sizes: List<Size>,
            prices: List<Double>?,
            categories: List<FilterCategory>,
            colours: List<Colour>,
            brands: List<String>?,
            styles: List<String>?,
            ratings: List<String>?,
            selectedCategories: ArrayList<String>,
            selectedSizes: ArrayList<Size>,
            selectedColors: ArrayList<Colour>,
            selectedBrands: ArrayList<String>,
            selectedStyles: ArrayList<String>,
            selectedRatings: ArrayList<String>,
            selectedMinPrice: Int?,
            selectedMaxPrice: Int?,
            refinements: List<Refinement>,
            selectedRefinements: List<Refinement>,
            custom: Serializable?
        ): Filter = Filter(
            cacheIdentifier.orEmpty(),
            keyword.orEmpty(),
            categoryId.orEmpty(),
            ids.orEmpty(),
            sizes,
            prices ?: listOf(0.0, 0.0),
            categories,
            colours,
            brands.orEmpty(),
            styles.orEmpty(),
            ratings.orEmpty(),
            selectedCategories,
            selectedSizes,
            selectedColors,
            selectedBrands,
            selectedStyles,
            selectedRatings,
            selectedMinPrice ?: 0,
            selectedMaxPrice ?: 0,
            refinements,
            selectedRefinements,
            custom
        )
    }
}
