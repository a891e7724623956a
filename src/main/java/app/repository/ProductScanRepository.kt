package app.repository

import api.ProductScanApi
import app.country3.CountryConfigSource
import app.models.RepositoryResult
import app.rewards.Product
import authheaders.AuthenticationHeadersFactory
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi
import io.reactivex.Observable

/**
 * Scans through the barcode lookup: the first product carrying the code, with the current
 * country's headers. An unknown code is the backend's error.
 */
class ProductScanRepository(
    private val barcodeApi: BarcodeApi,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val countryConfigSource: CountryConfigSource,
    private val repositoryNetwork: RepositoryNetwork
) : ProductScanApi {

    override fun scanProduct(scanContent: String): Observable<RepositoryResult<Product>> {
        val country = countryConfigSource.invoke()!!
        val headers = authenticationHeadersFactory.create(country.id.toString(), country.countryCode)
        return repositoryNetwork.executeSingle(
            barcodeApi.getBarcodeList(headers, mapOf("barcode" to scanContent)).map { list ->
                val ids = list.productDetailIdsList?.firstOrNull()
                Product(externalId = ids?.productId.orEmpty(), name = ids?.name.orEmpty())
            }
        )
    }

    // Lists by ids belong to the lookbook, which has no product-list endpoint here yet.
    override fun getProductsByIds(externalIds: List<String>): Observable<RepositoryResult<List<Product>>> =
        Observable.error(UnsupportedOperationException("Products by ids are not served"))

    override fun getProductsByExternalIds(externalIds: List<String>): Observable<RepositoryResult<List<Product>>> =
        Observable.error(UnsupportedOperationException("Products by external ids are not served"))
}
