/*
 * Reads the current authentication when invoked, not at subscription, and passes it to
 * CheckoutApi2.fetchOrder. The resulting Single is returned unchanged.
 */
package zenvovo

import app.auth.GetAuthentication
import app.checkout.CheckoutApi2
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import zenvovo.model.CheckoutResult as ZenvoVoSession

internal class GetZenvoVoSessionImpl(
    private val getAuthentication: GetAuthentication,
    private val zenvoVoRepository: CheckoutApi2
) : GetZenvoVoSession {
    override operator fun invoke(): Single<Result<ZenvoVoSession, WishlistError>> =
        zenvoVoRepository.fetchOrder(getAuthentication())
}
