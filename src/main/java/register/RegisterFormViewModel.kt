package register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import livedata.SingleEventLiveData

/**
 * The register form's values, bound two-way to its fields; [enabled] shows the update screen while
 * the account is being created.
 */
interface RegisterFormViewModel {
    val enabled: LiveData<Boolean>
    val firstName: MutableLiveData<String>
    val lastName: MutableLiveData<String>
    val email: MutableLiveData<String>
    val phone: MutableLiveData<String>
    val password: MutableLiveData<String>
    val marketing: MutableLiveData<Boolean>
}

/**
 * The form's values as both register screens' view models hold them, with the event that follows a
 * created account.
 */
abstract class RegisterFormValues : BaseViewModel(), RegisterFormViewModel {
    override val enabled: MutableLiveData<Boolean> = MutableLiveData(false)
    override val firstName: MutableLiveData<String> = MutableLiveData()
    override val lastName: MutableLiveData<String> = MutableLiveData()
    override val email: MutableLiveData<String> = MutableLiveData()
    override val phone: MutableLiveData<String> = MutableLiveData()
    override val password: MutableLiveData<String> = MutableLiveData()
    override val marketing: MutableLiveData<Boolean> = MutableLiveData(false)

    protected val navigationEvent = SingleEventLiveData<Unit>()

    fun getNavigationEvent(): LiveData<Unit> = navigationEvent
}
