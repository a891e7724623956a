/*
 * Declares a use case that fetches a checkout result as a ZenvoVoSession Result.
 */
package zenvovo

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import zenvovo.model.CheckoutResult as ZenvoVoSession

interface GetZenvoVoSession {
    operator fun invoke(): Single<Result<ZenvoVoSession, WishlistError>>
}
