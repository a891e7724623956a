/*
 * Contract a login screen binds to: writable email, password and events live data, read-only
 * loading, success and error streams, and login2, which takes the form's validation result.
 */
package app.login2

import account.auth.LoginError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result2.Result
import validation2.Validatable

interface LoginViewModel {

    val emailInput: MutableLiveData<String>
    val passwordInput: MutableLiveData<String>
    val isLoading: LiveData<Boolean>
    val loginSuccess: LiveData<Unit>
    val credentials: LiveData<LoginError>
    val events: MutableLiveData<Any>
    fun login2(fieldResultInput: Result<Unit, List<Validatable<*>>>)

}
