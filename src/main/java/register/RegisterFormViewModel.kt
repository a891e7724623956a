package register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
