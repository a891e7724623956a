/*
 * Implements the barcode lookup. It builds request headers from the country config, fetches the
 * barcode list from the data source, and maps the resulting Result into a Result of product detail
 * ids with the injected mapper, so a failure stays a failure and keeps its WishlistError.
 */
package app.barcode.product

import app.barcode.lookup.BarcodeProductLookup
import app.core.mapper.ObjectMapper
import app.product.detail.ProductDetailIds
import app.result2.Result
import app.result2.WishlistError
import authheaders.AuthenticationHeadersFactory
import barcode.BarcodeDataSource
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import io.reactivex.Single

/**
 * Looks a barcode up through the data source, with the country's headers, and maps the barcode
 * list to the first product's ids.
 */
class BarcodeProductMapper(
    private val barcodeDataSource: BarcodeDataSource,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val barcodeListToProductDetailIdsMapper: ObjectMapper<Result<ProductDetailIds, WishlistError>, Result<NetworkBarcodeList, WishlistError>>,
) : BarcodeProductLookup {

    override fun lookupByBarcode(
        barcode: String,
        countryConfig: CountryConfig,
    ): Single<Result<ProductDetailIds, WishlistError>> {
        // Only the country id, as a string, and the country code go into the headers; no user id
        // or user is passed.
        val headers = authenticationHeadersFactory.create(countryConfig.id.toString(), countryConfig.countryCode)
        return barcodeDataSource.fetchBarcodeList(headers, barcode)
            .map(barcodeListToProductDetailIdsMapper::map)
    }
}
