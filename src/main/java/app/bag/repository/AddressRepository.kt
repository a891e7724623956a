/*
 * Fetches a list of AccountContent for an Authentication, emitted once as a Result with
 * WishlistError failures.
 */
package app.bag.repository

import domain.AccountContent
import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface AddressRepository {

    fun fetchAddresses(authentication: Authentication): Single<Result<List<AccountContent>, WishlistError>>
}
