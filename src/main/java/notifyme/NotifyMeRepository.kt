package notifyme

import com.obvador.app.client.data.product.notifyme.datasource.api.NotifyMeApi
import com.obvador.app.client.data.product.notifyme.datasource.model.NetworkNotifyMeRequest
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

class NotifyMeRepository(
    private val notifyMeApi: NotifyMeApi,
    private val networkResultToPoqResultMapper: ResultWrapper<WishlistError>
) {

    /**
     * headersMap and the request body are passed to the API unchanged; this class adds no headers
     * of its own.
     */
    fun sendNotifyMe(
            headersMap: Map<String, String>,
            networkNotifyMeRequest: NetworkNotifyMeRequest
    ): s_2<Result<Unit, WishlistError>> {
        // Callers get Result<Unit, WishlistError> from the mapper rather than the raw API
        // response.
        return networkResultToPoqResultMapper
                .mapCompletable(notifyMeApi.sendNotifyMe(headersMap, networkNotifyMeRequest))
                .y(te0.a_2.c())
    }
}
