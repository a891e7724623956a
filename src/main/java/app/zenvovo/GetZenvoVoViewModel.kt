/*
 * Contract for a view model whose loading, error and checkout-result streams fill in once
 * fetchZenvoVo is called.
 */
package app.zenvovo

import androidx.lifecycle.LiveData
import app.result2.WishlistError
import zenvovo.model.CheckoutResult

interface GetZenvoVoViewModel {

    fun getLoading(): LiveData<Boolean>

    fun getError(): LiveData<WishlistError>

    fun getCheckoutResult(): LiveData<CheckoutResult>

    fun fetchZenvoVo()
}
