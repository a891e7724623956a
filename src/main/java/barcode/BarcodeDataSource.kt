package barcode

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import ud0.s_2

interface BarcodeDataSource {
    /**
     * headersMap and barcode feed the request, and the outcome is typed as a Result with
     * WishlistError.
     */
    fun fetchBarcodeList(
        headersMap: Map<String, String>,
        barcode: String
    ): s_2<Result<NetworkBarcodeList, WishlistError>>
}
