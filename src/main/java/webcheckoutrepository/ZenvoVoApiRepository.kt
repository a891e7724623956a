/*
 * Serves the web checkout from the API directly. The session and order calls are wrapped into
 * Results and subscribed on the io scheduler, while page events pass through a subject. Both calls
 * build their headers the same way from the authentication.
 */
package webcheckoutrepository

import app.auth.Authentication
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import authheaders.AuthenticationHeadersFactory
import com.obvador.platform.component.zenvovo.data.datasource.network.api.ZenvoVoApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import webcheckoutdomain.ZenvoVoDomainRepository
import zenvovo.model.CheckoutData
import zenvovo.model.CheckoutResult
import zenvovo.model.ZenvoVoEvent

/**
 * The web checkout straight over [ZenvoVoApi] (the loaded one; [ZenvoVoRepository] goes through
 * the data source and mappers); the page's events reach it through the bridge ([onEvent]).
 * Answers and events arrive on the main thread, where the view models take them.
 */
internal class ZenvoVoApiRepository(
    private val zenvoVoApi: ZenvoVoApi,
    private val resultWrapper: ResultWrapper<WishlistError>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : ZenvoVoDomainRepository {

    /**
     * This is a hot subject, so events sent before anyone subscribes to observeCheckout are not
     * replayed.
     */
    private val events = PublishSubject.create<ZenvoVoEvent>()

    override fun onEvent(event: ZenvoVoEvent) = events.onNext(event)

    /**
     * Each call returns a new main-thread view of the same subject, so each subscriber sees only
     * the events posted after it subscribed.
     */
    override fun observeCheckout(): Observable<ZenvoVoEvent> = events.observeOn(AndroidSchedulers.mainThread())

    override fun fetchOrder(authentication: Authentication): Single<Result<CheckoutResult, WishlistError>> =
        resultWrapper.wrapSingle(zenvoVoApi.getZenvoVo(headers(authentication)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The page's order id is sent as the path argument, and the whole page data is sent as the
     * posted body.
     */
    override fun submitZenvoVo(
        authentication: Authentication,
        zenvoVoOrder: CheckoutData
    ): Single<Result<Unit, WishlistError>> =
        resultWrapper.wrapCompletable(
            zenvoVoApi.completeOrder(headers(authentication), zenvoVoOrder.orderId, zenvoVoOrder)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Headers are built the same way as in the network data source: the country id as text, the
     * country code, the user id and the user.
     */
    private fun headers(authentication: Authentication): Map<String, String> =
        authenticationHeadersFactory.create(
            countryId = authentication.countryConfig.id.toString(),
            countryCode = authentication.countryConfig.code,
            userId = authentication.user.id,
            user = authentication.user
        )
}
