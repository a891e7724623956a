/*
 * Sends one product list request for all the listing ids, then turns the returned listings into
 * cards by matching each requested listing id. The result therefore follows the input order, and
 * duplicated ids give duplicated cards. Failures from the wrapped call pass through unchanged, and
 * an empty id list never reaches the network.
 */
package recentlyvieweddata

import api.CountryConfigStore
import app.data.repository.ResultWrapper
import authheaders.AuthenticationHeadersFactory
import app.models.Price
import app.recentlyviewed.domain.RecentlyViewedIds
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import io.reactivex.Single
import productdetail.ProductCardItem

/**
 * [RemoteDataSource] over the products endpoint, asking for the listings by id ("ids", separated
 * by ";"), with the selected country's headers (as the product list sends them). Cards come back in the order of the given ids; ids the backend doesn't know are left out.
 */
internal class RemoteDataSourceImpl(
    private val productListApi: ProductListApi,
    private val resultWrapper: ResultWrapper<WishlistError>,
    private val countryConfigStore: CountryConfigStore,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : RemoteDataSource {

    override fun getProductDetails(
        recentlyViewedIds: List<RecentlyViewedIds>
    ): Single<Result<List<ProductCardItem>, WishlistError>> {
        if (recentlyViewedIds.isEmpty()) {
            return Single.just(Result.Success(emptyList()))
        }
        // Only listing ids are sent: ids [a, b] give the query ids=a;b.
        val query = mapOf(IDS to recentlyViewedIds.joinToString(separator = ";") { it.listingId })
        // With no selected country, the request carries no headers instead of failing.
        val headers = countryConfigStore.getSelectedCountry()
            ?.let { authenticationHeadersFactory.create(countryId = it.id.toString(), countryCode = it.code) }
            .orEmpty()
        return resultWrapper.wrapSingle(productListApi.getProductList(headers, query))
            .map { result ->
                when (result) {
                    is Result.Failure -> result
                    is Result.Success -> Result.Success(toCards(result.value.data.orEmpty(), recentlyViewedIds))
                }
            }
    }

    private fun toCards(listings: List<NetworkListing>, recentlyViewedIds: List<RecentlyViewedIds>): List<ProductCardItem> {
        // Listings without an id are dropped, and when two share an id, the later one wins.
        val byListingId = listings.filter { it.id != null }.associateBy { it.id }
        return recentlyViewedIds.mapNotNull { ids -> byListingId[ids.listingId]?.let { toCard(it, ids) } }
    }

    /**
     * Missing listing ids fall back to the requested ones. The image is the first image of the
     * first variant group that has any, otherwise empty.
     */
    private fun toCard(listing: NetworkListing, ids: RecentlyViewedIds): ProductCardItem =
        ProductCardItem(
            ProductCardItem.Data(
                productId = listing.productId ?: ids.id,
                listingId = listing.id ?: ids.listingId,
                name = listing.name.orEmpty(),
                imageUrl = listing.variantGroups?.firstNotNullOfOrNull { it.images?.firstOrNull() }.orEmpty(),
                brand = listing.brand,
                prices = listOfNotNull(toPrice(listing)),
            )
        )

    private fun toPrice(listing: NetworkListing): Price.DiscountInfo? {
        // If there is no current minimum price, the card gets no price entry.
        val now = listing.priceRange?.now?.min ?: return null
        val was = listing.priceRange?.was?.min
        // Only a strictly higher was-price counts as a discount: now 10 and was 15 give
        // DiscountedPrice(10, 15), while was 10 or 8 gives SinglePrice(10).
        return if (was != null && was > now) {
            Price.DiscountInfo.DiscountedPrice(currentPrice = now, originalPrice = was)
        } else {
            Price.DiscountInfo.SinglePrice(now)
        }
    }

    private companion object {
        const val IDS = "ids"
    }
}
