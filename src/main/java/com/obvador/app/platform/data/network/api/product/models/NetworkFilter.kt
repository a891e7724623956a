package com.obvador.app.platform.data.network.api.product.models

/**
 * A product list's filter as the backend sends it: what can be chosen (categories, colours and
 * sizes either as objects or as parallel name and value lists, prices, brands, styles, ratings,
 * refinements) and what is chosen.
 */
data class NetworkFilter(
    val cacheIdentifier: String? = null,
    val keyword: String? = null,
    val categoryId: String? = null,
    val ids: List<Int>? = null,
    val categories: List<NetworkFilterCategory>? = null,
    val colourFilters: List<NetworkFilterColour>? = null,
    val colours: List<String>? = null,
    val colourValues: List<String>? = null,
    val sizeFilters: List<NetworkFilterSize>? = null,
    val sizes: List<String>? = null,
    val sizeValues: List<String>? = null,
    val prices: List<Double>? = null,
    val brands: List<String>? = null,
    val styles: List<String>? = null,
    val ratings: List<String>? = null,
    val selectedCategories: List<String>? = null,
    val selectedSizes: List<String>? = null,
    val selectedColors: List<String>? = null,
    val selectedBrands: List<String> = emptyList(),
    val selectedStyles: List<String> = emptyList(),
    val selectedRatings: List<String> = emptyList(),
    val selectedMinPrice: Int? = null,
    val selectedMaxPrice: Int? = null,
    val refinements: List<NetworkRefinement>? = null,
    val selectedRefinements: List<NetworkRefinement>? = null
)
