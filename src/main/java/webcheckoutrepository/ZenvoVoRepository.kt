/*
 * Runs the web checkout through the data source and mappers. fetchOrder loads the session, keeps
 * its network order and maps it to a domain Result. submitZenvoVo later merges that kept order
 * with the page's data and posts it. Calling submit before any successful fetch merges an order
 * whose fields are all null. Page events go through a subject observed on the main thread.
 */
package webcheckoutrepository

import app.auth.Authentication
import app.core.mapper.ObjectMapper
import app.data.repository.ResultWrapper
import app.dornera.ZenvoVoOrderMapper
import app.result2.Result
import app.result2.WishlistError
import com.google.gson.Gson
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVo
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoOrder
import com.obvador.platform.component.zenvovo.data.datasource.webview.model.WebViewOrder
import domain.WebCheckoutOrder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import webcheckoutdatasource.ZenvoVoDataSource
import webcheckoutdomain.ZenvoVoDomainRepository
import zenvovo.model.CheckoutData
import zenvovo.model.CheckoutResult
import zenvovo.model.ZenvoVoEvent

/**
 * The web checkout over [ZenvoVoDataSource]: the session is mapped by [zenvoVoResultMapper]; the
 * completed order joins the session's order with the page's totals ([zenvoVoOrderMapper]) and is
 * posted as [completeOrderMapper] builds it. The page's events reach it through the bridge.
 */
internal class ZenvoVoRepository(
    private val zenvoVoDataSource: ZenvoVoDataSource,
    private val resultWrapper: ResultWrapper<WishlistError>,
    private val zenvoVoResultMapper: ObjectMapper<Result<CheckoutResult, WishlistError>, Result<NetworkZenvoVo, WishlistError>>,
    private val gson: Gson,
    private val zenvoVoOrderMapper: ZenvoVoOrderMapper,
    private val completeOrderMapper: ObjectMapper<NetworkCompleteOrderRequest, WebCheckoutOrder>
) : ZenvoVoDomainRepository {

    /**
     * This hot subject is shared by onEvent and observeCheckout. Nothing is buffered for late
     * subscribers.
     */
    private val events = PublishSubject.create<ZenvoVoEvent>()

    // The order of the last session fetched.
    private var networkOrder: NetworkZenvoVoOrder? = null

    override fun onEvent(event: ZenvoVoEvent) = events.onNext(event)

    override fun observeCheckout(): Observable<ZenvoVoEvent> = events.observeOn(AndroidSchedulers.mainThread())

    /**
     * The order is stored in doOnSuccess before wrapping, so it is kept only when the session call
     * succeeds, and only once the Single is subscribed.
     */
    override fun fetchOrder(authentication: Authentication): Single<Result<CheckoutResult, WishlistError>> =
        resultWrapper.wrapSingle(zenvoVoDataSource.getZenvoVo(authentication).doOnSuccess { networkOrder = it.order })
            .map { zenvoVoResultMapper.map(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Defer runs the conversion at subscription time on the io scheduler, so it reads the order
     * kept by the latest completed fetch. A Gson failure there becomes the Completable's error,
     * which the wrapper receives.
     */
    override fun submitZenvoVo(
        authentication: Authentication,
        zenvoVoOrder: CheckoutData
    ): Single<Result<Unit, WishlistError>> =
        resultWrapper.wrapCompletable(
            Completable.defer {
                // The page reports the order as JSON with the same keys as WebViewOrder.
                val webViewOrder = gson.fromJson(gson.toJsonTree(zenvoVoOrder), WebViewOrder::class.java)
                // With no fetched session, an order whose five fields are all null is merged with
                // the page's data.
                val order = zenvoVoOrderMapper.map(
                    networkOrder ?: NetworkZenvoVoOrder(null, null, null, null, null),
                    webViewOrder
                )
                // The path uses the page's order id, not the stored order's.
                zenvoVoDataSource.completeOrder(authentication, zenvoVoOrder.orderId, completeOrderMapper.map(order))
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
