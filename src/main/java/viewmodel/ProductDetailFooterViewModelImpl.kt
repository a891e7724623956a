package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.user.GetUser
import app.user.User
import livedata.SingleEventLiveData

/**
 * The client's login gate: the primary button asks to log in, the secondary to register, the
 * tertiary to go on as a guest (RbLoginGateView opens each through the navigator). A logged-in
 * user goes on at once, and the gate closes.
 */
class ProductDetailFooterViewModelImpl(private val getUser: GetUser) : ViewModel(), ProductDetailFooterViewModel {

    override val loading = MutableLiveData(false)

    private val openContactUs = SingleEventLiveData<Unit>()
    private val openPrivacyPolicy = SingleEventLiveData<Unit>()
    private val openLogIn = SingleEventLiveData<Unit>()
    private val alreadySignUp = SingleEventLiveData<Boolean>()

    override fun onPrimaryClicked() {
        openPrivacyPolicy.value = Unit
    }

    override fun onSecondaryClicked() {
        openContactUs.value = Unit
    }

    override fun onTertiaryClicked() {
        openLogIn.value = Unit
    }

    override fun getUserData() {
        loading.value = true
        alreadySignUp.value = getUser() is User.LoggedIn
        loading.value = false
    }

    override fun getOpenContactUsLiveData(): LiveData<Unit> = openContactUs

    override fun getOpenPrivacyPolicyLiveData(): LiveData<Unit> = openPrivacyPolicy

    override fun getOpenLogInLiveData(): LiveData<Unit> = openLogIn

    override fun getAlreadySignUpDialogLiveData(): LiveData<Boolean> = alreadySignUp
}
