/*
 * Wraps the loyalty API calls that activate and remove redemptions and that fetch loyalty info or
 * redemptions by email. Each method forwards the caller's headers and request to the API. It
 * converts the outcome into a Result through the injected wrapper and subscribes on the IO
 * scheduler, so the network work runs off the subscribing thread.
 */
package app.loyalty

import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.client.data.loyalty.api.LoyaltyApi
import com.obvador.app.client.data.loyalty.model.NetworkLoyaltyEmailRequest
import com.obvador.app.client.data.loyalty.model.NetworkLoyaltyInfo
import com.obvador.app.client.data.loyalty.model.NetworkRedemption
import com.obvador.app.client.data.loyalty.model.RbActivateRedemptionRequest
import com.obvador.app.client.data.loyalty.model.RbRemoveRedemptionRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Shortens the Result type used by every method here, fixing the error side to WishlistError.
 */
private typealias WishlistResult<T> = Result<T, WishlistError>

internal class LoyaltyRepository(
    private val loyaltyApi: LoyaltyApi,
    private val poqResultMapper: ResultWrapper<WishlistError>
) {
    fun activateRedemption(
        headersMap: Map<String, String>,
        request: RbActivateRedemptionRequest
    ): Single<WishlistResult<Unit>> {
        // Completable API calls become a Result of Unit through wrapCompletable. Calls that return
        // a value use wrapSingle instead.
        return loyaltyApi.activateRedemption(headersMap, request)
            .let(poqResultMapper::wrapCompletable)
            .subscribeOn(Schedulers.io())
    }

    fun getLoyaltyData(
        headersMap: Map<String, String>,
        email: NetworkLoyaltyEmailRequest
    ): Single<WishlistResult<NetworkLoyaltyInfo>> {
        return loyaltyApi.getLoyaltyDataByEmail(headersMap, email)
            .let(poqResultMapper::wrapSingle)
            .subscribeOn(Schedulers.io())
    }

    fun getRedemptions(
        headersMap: Map<String, String>,
        email: NetworkLoyaltyEmailRequest
    ): Single<WishlistResult<List<NetworkRedemption>>> {
        return loyaltyApi.getRedemptionsByEmail(headersMap, email)
            .let(poqResultMapper::wrapSingle)
            .subscribeOn(Schedulers.io())
    }

    fun removeRedemption(
        headersMap: Map<String, String>,
        request: RbRemoveRedemptionRequest
    ): Single<WishlistResult<Unit>> {
        return loyaltyApi.removeRedemption(headersMap, request)
            .let(poqResultMapper::wrapCompletable)
            .subscribeOn(Schedulers.io())
    }
}
