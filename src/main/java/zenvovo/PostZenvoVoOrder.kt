/*
 * Declares a use case that submits checkout data and yields a Unit Result.
 */
package zenvovo

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import zenvovo.model.CheckoutData as ZenvoVoOrder

interface PostZenvoVoOrder {
    fun post(zenvoVoOrder: ZenvoVoOrder): Single<Result<Unit, WishlistError>>
}
