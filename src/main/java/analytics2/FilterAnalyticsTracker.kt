/*
 * Declares one reporting call per filter kind (colours, sizes, categories, styles, brands and the
 * two price bounds), each taking the user's current selection.
 */
package analytics2

import app.rewards.Colour
import app.rewards.Size

interface FilterAnalyticsTracker {
    fun trackColourFilter(selectedColours: List<Colour>)
    fun trackMinPriceFilter(minPrice: Int)
    fun trackSizeFilter(selectedSizes: List<Size>)
    fun trackCategoryFilter(selectedCategories: List<String>)
    fun trackStyleFilter(selectedStyles: List<String>)
    fun trackBrandFilter(selectedBrands: List<String>)
    fun trackMaxPriceFilter(maxPrice: Int)
}
