/*
 * Declares the barcode lookup, which takes request headers and a barcode and emits one Result
 * holding either the list or a WishlistError.
 */
package barcode

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import io.reactivex.Single

interface BarcodeDataSource {
    fun fetchBarcodeList(
        headersMap: Map<String, String>,
        barcode: String
    ): Single<Result<NetworkBarcodeList, WishlistError>>
}
