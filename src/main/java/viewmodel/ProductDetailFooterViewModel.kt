package viewmodel

import androidx.lifecycle.LiveData

/**
 * The client's login gate (RbLoginGateView and its binding): its three buttons, the loading state
 * and the screens it asks to open.
 */
interface ProductDetailFooterViewModel {

    val loading: LiveData<Boolean>

    fun onPrimaryClicked()

    fun onSecondaryClicked()

    fun onTertiaryClicked()

    /** Loads the user again (the gate closes once the user has signed up). */
    fun getUserData()

    fun getOpenContactUsLiveData(): LiveData<Unit>

    fun getOpenPrivacyPolicyLiveData(): LiveData<Unit>

    fun getOpenLogInLiveData(): LiveData<Unit>

    fun getAlreadySignUpDialogLiveData(): LiveData<Boolean>
}
