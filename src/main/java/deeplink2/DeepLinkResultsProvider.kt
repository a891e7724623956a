/*
 * Contract for submitting a string result and observing either the resolved deep link or an error.
 */
package deeplink2

import androidx.lifecycle.LiveData
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink

interface DeepLinkResultsProvider {
    val deepLinkResult: LiveData<DeepLink>
    val poqResult: LiveData<WishlistError>

    fun submitDeepLink(deepLinkPoqResult: Result<String, WishlistError>)
}
