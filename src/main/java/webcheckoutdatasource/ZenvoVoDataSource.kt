package webcheckoutdatasource

import app.auth.Authentication
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Where the web checkout's session comes from and its completed order goes.
 */
interface ZenvoVoDataSource {

    fun getZenvoVo(authentication: Authentication): Single<NetworkZenvoVo>

    fun completeOrder(
        authentication: Authentication,
        orderId: String,
        request: NetworkCompleteOrderRequest
    ): Completable
}
