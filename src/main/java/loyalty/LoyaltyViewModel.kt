/*
 * Holds loyalty state for the UI as LiveData. load() fetches an account result and handles it on
 * the main thread, and a guest user clears the state. A success stores the info; a failure emits a
 * one-shot error and unlinks. A MediatorLiveData derives enabled from the loading flag and the
 * info.
 */
package loyalty

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import app.schedulers.SchedulersProvider
import app.user.ObserveUser
import app.user.User
import livedata.SingleEventLiveData
import livedata2.setIfChanged
import loyaltydomain.LoyaltyInfo
import loyalty.usecase.GetLoyaltyAccount

class LoyaltyViewModel(
    private val getLoyaltyInfo: GetLoyaltyAccount,
    private val observeUser: ObserveUser
) : BaseViewModel(), LoyaltyState {


    /**
     * Starts as true, so the derived enabled flag stays false until a load completes.
     */
    private val loadingData = MutableLiveData<Boolean>(true)

    private val errorEvents = SingleEventLiveData<WishlistError>()

    private val loyaltyInfoData = MutableLiveData<LoyaltyInfo>()

    private val linkedData = MutableLiveData<Boolean>()

    private val enabledData = MediatorLiveData<Boolean>()

    init {
        // Both sources ignore the emitted value and recompute from the current loading and info
        // values.
        enabledData.addSource(loyaltyInfo()) {
            it.updateEnabledFromAccount()
        }

        enabledData.addSource(isLoading()) {
            it.updateEnabledOnLoading()
        }

        subscribeToUser()
    }

    override fun load() {
        isLoading().postValue(true)

        getLoyaltyInfo.account
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleLoyaltyResult(it)
            }
            .addTo(disposables)
    }

    override fun loyaltyInfo() = loyaltyInfoData

    override fun isEnabled() = enabledData

    fun getErrorEvents() = errorEvents

    override fun isLoading() = loadingData

    override fun isLinked() = linkedData

    private fun Boolean?.updateEnabledOnLoading() {
        computeEnabled()?.let { enabled ->
            enabledData.value = enabled
        }
    }

    private fun LoyaltyInfo?.updateEnabledFromAccount() {
        computeEnabled()?.let { enabled ->
            enabledData.value = enabled
        }
    }

    // Returns the new enabled state, or null when it has not changed.
    private fun computeEnabled(): Boolean? {
        // Example: loading false and info set gives true; if enabled already holds true, null is
        // returned and the mediator is not written again.
        val enabled = isLoading().value == false
            && loyaltyInfo().value != null
        return if (enabled != isEnabled().value) {
            enabled
        } else null
    }

    private fun handleLoyaltyResult(result: Result<LoyaltyInfo, WishlistError>) {

        isLoading().postValue(false)

        when (result) {
            is Result.Success -> handleLoyaltyInfo(result.value)
            is Result.Failure -> handleError(result.error)
        }
    }

    private fun handleError(error: WishlistError) {
        errorEvents.postValue(error)
        isLinked().postValue(false)
    }

    private fun handleLoyaltyInfo(info: LoyaltyInfo) {
        loyaltyInfo().setIfChanged(info)
        // Linked is true only when the fetched info carries a non-null account.
        isLinked().setIfChanged(info.account != null)

    }

    private fun subscribeToUser() {
        // No observeOn is applied, so clearLoyaltyInfo writes only through postValue, which may be
        // called from any thread.
        observeUser()
            .subscribeOn(SchedulersProvider.io())
            .subscribe {
                handleUserState(it)
            }
            .addTo(disposables)
    }

    /**
     * Only a guest user clears the state; any other user leaves it as it is and triggers no load.
     */
    private fun handleUserState(user: User) = when (user) {
        is User.Guest -> clearLoyaltyInfo()
        else -> Unit
    }

    private fun clearLoyaltyInfo() {
        // Posting null makes the enabled mediator recompute to false.
        loyaltyInfo().postValue(null)
        isLinked().postValue(false)
    }
}
