/*
 * Reads authentication at each post call and passes it with the order to
 * CheckoutApi2.submitZenvoVo. The resulting Single is returned unchanged.
 */
package zenvovo

import app.auth.GetAuthentication
import app.checkout.CheckoutApi2
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import zenvovo.model.CheckoutData as ZenvoVoOrder

class PostZenvoVoOrderImpl(
    private val getAuthentication: GetAuthentication,
    private val zenvoVoRepository: CheckoutApi2
) : PostZenvoVoOrder {
    override fun post(zenvoVoOrder: ZenvoVoOrder): Single<Result<Unit, WishlistError>> =
        zenvoVoRepository.submitZenvoVo(getAuthentication(), zenvoVoOrder)
}
