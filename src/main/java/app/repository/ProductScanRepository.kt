/*
 * Serves the rewards product lookups over the barcode and product list endpoints. Each served call
 * reads the current country when called, builds authentication headers from its id and code, and
 * maps the network response to rewards Products. The mapped Single is handed to
 * repositoryNetwork.executeSingle, which gives the Observable of RepositoryResult that callers
 * receive. Lookup by internal ids fails as a stream error on every subscription.
 */
package app.repository

import api.ProductScanApi
import app.country3.CountryConfigSource
import app.models.RepositoryResult
import app.rewards.Product
import authheaders.AuthenticationHeadersFactory
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import io.reactivex.Observable
import java.util.Locale

/**
 * Scans through the barcode lookup: the first product carrying the code, with the current
 * country's headers. An unknown code is the backend's error. Products by external (listing) ids
 * come from the product list endpoint (GET products, "ids" separated by ";"), in the given order.
 */
class ProductScanRepository(
    private val barcodeApi: BarcodeApi,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val countryConfigSource: CountryConfigSource,
    private val repositoryNetwork: RepositoryNetwork,
    private val productListApi: ProductListApi
) : ProductScanApi {

    override fun scanProduct(scanContent: String): Observable<RepositoryResult<Product>> {
        // A country must be configured: a null config throws here, at call time, not as an error
        // in the returned stream.
        val country = countryConfigSource.invoke()!!
        val headers = authenticationHeadersFactory.create(country.id.toString(), country.countryCode)
        return repositoryNetwork.executeSingle(
            barcodeApi.getBarcodeList(headers, mapOf("barcode" to scanContent)).map { list ->
                val ids = list.productDetailIdsList?.firstOrNull()
                // Only the first product-detail entry is read. A null or empty list gives a
                // Product whose externalId and name are empty strings, not an error.
                Product(externalId = ids?.productId.orEmpty(), name = ids?.name.orEmpty())
            }
        )
    }

    // Lists by ids belong to the lookbook, which has no product-list endpoint here yet.
    override fun getProductsByIds(externalIds: List<String>): Observable<RepositoryResult<List<Product>>> =
        Observable.error(UnsupportedOperationException("Products by ids are not served"))

    override fun getProductsByExternalIds(externalIds: List<String>): Observable<RepositoryResult<List<Product>>> {
        val country = countryConfigSource.invoke()!!
        val headers = authenticationHeadersFactory.create(country.id.toString(), country.countryCode)
        // Size matches the count so one page can hold every id; e.g. ["A","B","C"] gives ids
        // "A;B;C" and size "3".
        val query = mapOf("ids" to externalIds.joinToString(";"), "size" to externalIds.size.toString())
        return repositoryNetwork.executeSingle(
            productListApi.getProductList(headers, query).map { list ->
                val byId = list.data.orEmpty().associateBy { it.id }
                // Output follows externalIds, not the response order. Ids the response lacks are
                // dropped, a repeated input id repeats its product, and a response id seen twice
                // keeps its last listing. E.g. ["B","A","X"] against a response of A, B gives B,
                // A.
                externalIds.mapNotNull { byId[it]?.let(::toProduct) }
            }
        )
    }

    /**
     * Price is the lowest current price with two decimals and a point (Locale.UK), e.g. 12.5 gives
     * "12.50". Image is the first image of the first variant group that has one. Any missing field
     * becomes an empty string.
     */
    private fun toProduct(listing: NetworkListing): Product =
        Product(
            externalId = listing.id.orEmpty(),
            name = listing.name.orEmpty(),
            title = listing.name.orEmpty(),
            brand = listing.brand.orEmpty(),
            price = listing.priceRange?.now?.min?.let { String.format(Locale.UK, "%.2f", it) }.orEmpty(),
            productId = listing.productId.orEmpty(),
            imageUrl = listing.variantGroups?.firstNotNullOfOrNull { it.images?.firstOrNull() }.orEmpty()
        )
}
