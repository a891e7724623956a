/*
 * Supplies the pairing step used when badges and account content are combined: it just builds a
 * Pair of the two, unchanged.
 */
package app.account3

import domain.AccountContent
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink
import resource.Resource

internal object LoadAccountContentCombiner {
    fun combine(
        badges: Map<DeepLink, Int>,
        result: Resource<Result<List<AccountContent>, WishlistError>>
    ): Pair<Map<DeepLink, Int>, Resource<Result<List<AccountContent>, WishlistError>>> {
        return badges to result
    }
}
