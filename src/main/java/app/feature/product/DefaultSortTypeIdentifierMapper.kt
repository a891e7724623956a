/*
 * Translates between sort types and the @IdRes identifiers held in ProductCardIds, in both
 * directions. The six built-in sorts map through companion constants. Everything else goes to the
 * injected custom mapper, which therefore receives every unmatched identifier and every Custom
 * sort.
 */
package app.feature.product

import androidx.annotation.IdRes
import app.feature.product.common.ProductCardIds
import app.product.model.SortType

class DefaultSortTypeIdentifierMapper(
    private val customSortTypeIdentifierMapper: CustomSortTypeIdentifierMapper,
) : SortTypeIdentifierMapper {

    /**
     * Branches match by value in order, so if two ProductCardIds constants were equal the earlier
     * branch would win; an identifier matching none of the six goes to the custom mapper.
     */
    override fun fromIdentifier(identifier: Int): SortType {
        return when (identifier) {
            relevanceIdentifier -> SortType.Relevance
            featuredIdentifier -> SortType.Featured
            mostRecentIdentifier -> SortType.MostRecent
            priceHighToLowIdentifier -> SortType.PriceHighToLow
            priceLowToHighIdentifier -> SortType.PriceLowToHigh
            ratingIdentifier -> SortType.Rating
            else -> customSortTypeIdentifierMapper.fromIdentifier(identifier)
        }
    }

    /**
     * There is no else branch, so the compiler checks this when for exhaustiveness, and a new
     * SortType subtype stops the build until it is mapped here.
     */
    override fun toIdentifier(sortType: SortType): Int {
        return when (sortType) {
            SortType.Featured -> featuredIdentifier
            SortType.Relevance -> relevanceIdentifier
            SortType.MostRecent -> mostRecentIdentifier
            SortType.PriceHighToLow -> priceHighToLowIdentifier
            SortType.PriceLowToHigh -> priceLowToHighIdentifier
            SortType.Rating -> ratingIdentifier
            is SortType.Custom -> customSortTypeIdentifierMapper.toIdentifier(sortType)
        }
    }

    private companion object {
        @IdRes
        private val relevanceIdentifier = ProductCardIds.relevanceIdentifier

        @IdRes
        private val featuredIdentifier = ProductCardIds.featuredIdentifier

        @IdRes
        private val mostRecentIdentifier = ProductCardIds.mostRecentIdentifier

        @IdRes
        private val priceHighToLowIdentifier = ProductCardIds.priceHighToLowIdentifier

        @IdRes
        private val priceLowToHighIdentifier = ProductCardIds.priceLowToHighIdentifier

        @IdRes
        private val ratingIdentifier = ProductCardIds.ratingIdentifier
    }
}
