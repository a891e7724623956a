package zenvovo

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * Submits a web checkout order; success carries no payload, only completion.
 */
interface PostZenvoVoOrder {
    fun post(zenvoVoOrder: ZenvoVoOrder): Single<Result<Unit, WishlistError>>
}
