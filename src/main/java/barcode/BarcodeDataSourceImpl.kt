/*
 * Looks up barcodes by calling the network API with the caller's headers and a one-entry query,
 * then passes the API's Single to the result wrapper, which yields a Result of the list or a
 * WishlistError.
 */
package barcode

import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import io.reactivex.Single

internal class BarcodeDataSourceImpl(
    private val barcodeApi: BarcodeApi,
    private val poqResultMapper: ResultWrapper<WishlistError>
) : BarcodeDataSource {

    override fun fetchBarcodeList(
        headersMap: Map<String, String>,
        barcode: String
    ): Single<Result<NetworkBarcodeList, WishlistError>> {
        return poqResultMapper.wrapSingle(
            barcodeApi.getBarcodeList(
                headersMap,
                mapOf("barcode" to barcode)
            )
        )
    }

    private companion object
}
