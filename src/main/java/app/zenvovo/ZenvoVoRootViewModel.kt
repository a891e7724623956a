/*
 * Contract for a parent view model that owns the session and events view models, re-exposes their
 * streams and records whether initialize has already run.
 */
package app.zenvovo

import androidx.lifecycle.LiveData
import zenvovo.model.CheckoutData
import zenvovo.model.CheckoutResult

interface ZenvoVoRootViewModel {

    fun getZenvoVoViewModel(): GetZenvoVoViewModel

    fun getEventsViewModel(): ZenvoVoEventsViewModel

    fun isInitialized(): Boolean

    fun getLoading(): LiveData<Boolean>

    fun getNavigateToLogin(): LiveData<Unit>

    fun getCheckoutData(): LiveData<CheckoutData>

    fun getCheckoutResult(): LiveData<CheckoutResult>

    fun getNavigateToSuccess(): LiveData<Unit>

    fun initialize()
}
