/*
 * Produces the display label for a sort type. Built-in labels are read from Android string
 * resources, and Custom sorts go to the injected mapper.
 */
package app.feature.product

import android.content.res.Resources
import app.core.mapper.ObjectMapper
import app.feature.product.common.R
import app.product.model.SortType

class SortTypeToStringMapper(
    private val resources: Resources,
    private val customSortTypeMapper: ObjectMapper<String, SortType.Custom>,
) : ObjectMapper<String, SortType> {

    override fun map(origin: SortType): String {
        // There is no else branch, so a new SortType subtype must be handled here before this
        // compiles; getString resolves each label for the locale and configuration of the injected
        // Resources.
        return when (origin) {
            SortType.Featured -> resources.getString(R.string.sort_type_featured)
            SortType.Relevance -> resources.getString(R.string.sort_type_relevance)
            SortType.MostRecent -> resources.getString(R.string.sort_type_most_recent)
            SortType.PriceLowToHigh -> resources.getString(R.string.sort_type_price_low_to_high)
            SortType.PriceHighToLow -> resources.getString(R.string.sort_type_price_high_to_low)
            SortType.Rating -> resources.getString(R.string.sort_type_rating)
            is SortType.Custom -> customSortTypeMapper.map(origin)
        }
    }
}
