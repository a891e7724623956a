/*
 * Contract for reacting to checkout events: after startObservingEvents, each event appears on one
 * of these streams as a navigation signal, loading state, error, completed checkout data or
 * failure event.
 */
package app.zenvovo

import androidx.lifecycle.LiveData
import app.result2.WishlistError
import zenvovo.model.CheckoutData
import zenvovo.model.ZenvoVoEvent

interface ZenvoVoEventsViewModel {

    fun getLoading(): LiveData<Boolean>

    fun getError(): LiveData<WishlistError>

    fun getNavigateToLogin(): LiveData<Unit>

    fun getCheckoutData(): LiveData<CheckoutData>

    fun getCheckoutFailure(): LiveData<ZenvoVoEvent.CheckoutFailure>

    fun getNavigateToSuccess(): LiveData<Unit>

    fun startObservingEvents()

}
