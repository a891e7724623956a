/*
 * Exposes the registration form as LiveData: editable subtitle, field errors and remember-me flag,
 * plus read-only loading, navigation and error streams. onSubmit receives the outcome of
 * validating the fields.
 */
package app.account2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result2.Result
import app.result2.WishlistError
import validation2.Validatable

interface AccountState {
    val subtitle: MutableLiveData<String>
    val emailError: MutableLiveData<String>
    val usernameError: MutableLiveData<String>
    val passwordError: MutableLiveData<String>
    val navigationEvent: LiveData<Unit>
    val rememberMe: MutableLiveData<Boolean>
    val isLoading: LiveData<Boolean>
    val errorEvents: LiveData<WishlistError>

    val result: MutableLiveData<Any>

    fun onSubmit(fieldResultInput: Result<Unit, List<Validatable<*>>>)
}
