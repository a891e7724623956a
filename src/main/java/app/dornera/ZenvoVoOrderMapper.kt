package app.dornera

import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoOrder
import com.obvador.platform.component.zenvovo.data.datasource.webview.model.WebViewOrder
import domain.WebCheckoutOrder

/**
 * Combines the order data returned by the server with what the checkout web view reported into one
 * domain order.
 */
interface ZenvoVoOrderMapper {

    /**
     * Maps a [NetworkZenvoVoOrder] and a [WebViewOrder] into a [WebCheckoutOrder].
     *
     * @param networkZenvoVoOrder Network data class for web checkout orders.
     * @param webViewOrder Web view web checkout order data.
     *
     * @return [WebCheckoutOrder] model.
     */
    fun map(networkZenvoVoOrder: NetworkZenvoVoOrder, webViewOrder: WebViewOrder): WebCheckoutOrder
}
