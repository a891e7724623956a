/*
 * Combines the session and events view models into one model. Every stream except loading is taken
 * directly from a child, and loading merges both children's loading values through a
 * MediatorLiveData. initialize marks the model initialized, starts the fetch, starts event
 * observation and then wires loading. Callers can check isInitialized to avoid running it twice.
 * Clearing the model closes the injected Koin scope.
 */
package app.zenvovo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base.BaseViewModel
import org.koin.core.scope.Scope
import zenvovo.model.CheckoutData
import zenvovo.model.CheckoutResult
import zenvovo.model.ZenvoVoEvent

class ZenvoVoRootViewModelImpl(
    private val getZenvoVoViewModel: GetZenvoVoViewModel,
    private val zenvoVoEventsViewModel: ZenvoVoEventsViewModel,
    private val zenvoVoScope: Scope
) : BaseViewModel(), ZenvoVoRootViewModel {

    private var initialized: Boolean = false

    /**
     * These initializers call the getters during construction, which works because constructor
     * properties are assigned before body initializers run.
     */
    private val checkoutResult = getZenvoVoViewModel().getCheckoutResult()

    private val loading = MediatorLiveData<Boolean>()

    private val navigateToLogin: LiveData<Unit> = getEventsViewModel().getNavigateToLogin()

    private val navigateToSuccess: LiveData<Unit> = getEventsViewModel().getNavigateToSuccess()

    private val checkoutData: LiveData<CheckoutData> = getEventsViewModel().getCheckoutData()

    private val checkoutFailure : LiveData<ZenvoVoEvent.CheckoutFailure> = getEventsViewModel().getCheckoutFailure()

    private fun observeLoading() {
        // Removing first matters because addSource rejects a source already registered with a
        // different observer, and each call passes a new lambda. Loading then mirrors whichever
        // child emitted most recently.
        loading.removeSource(getZenvoVoViewModel().getLoading())
        loading.addSource(getZenvoVoViewModel().getLoading()) {
            loading.value = it
        }

        loading.removeSource(getEventsViewModel().getLoading())
        loading.addSource(getEventsViewModel().getLoading()) {
            loading.value = it
        }
    }

    override fun onCleared() {
        // Ties the lifetime of the injected scope to this view model.
        zenvoVoScope.close()
        super.onCleared()
    }

    override fun getLoading(): MediatorLiveData<Boolean> = loading

    override fun getNavigateToLogin(): LiveData<Unit> = navigateToLogin

    override fun getZenvoVoViewModel(): GetZenvoVoViewModel = getZenvoVoViewModel

    override fun getEventsViewModel(): ZenvoVoEventsViewModel = zenvoVoEventsViewModel

    override fun isInitialized(): Boolean = initialized

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    override fun initialize() {
        setInitialized(true)
        getZenvoVoViewModel().fetchZenvoVo()
        getEventsViewModel().startObservingEvents()
        // This runs after both children have started, and MediatorLiveData picks up each source's
        // current value once it has active observers, so a loading value set during fetchZenvoVo
        // is not lost.
        observeLoading()
    }

    override fun getCheckoutData(): LiveData<CheckoutData> = checkoutData

    override fun getCheckoutResult(): LiveData<CheckoutResult> = checkoutResult

    override fun getNavigateToSuccess() = navigateToSuccess
}
