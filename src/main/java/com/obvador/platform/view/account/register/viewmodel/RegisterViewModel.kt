/*
 * Sends the register form as a single registration call, with credentials from the email and
 * password and a profile from the other fields. The call runs on the io scheduler and answers on
 * the main thread. There, enabled goes back to false and the outcome raises the navigation event
 * or the error event. The subscription is kept in disposables.
 */
package com.obvador.platform.view.account.register.viewmodel

import account.usecases.RegisterAccountAction
import accountdata.Profile
import accountdomain.Credentials
import androidx.lifecycle.LiveData
import app.result2.Result
import app.result2.WishlistError
import app.user.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import livedata.SingleEventLiveData
import register.RegisterFormValues
import validation2.Validatable

/**
 * Registers an account from the form's values once every field is valid; a success is followed by
 * the navigation event, a failure by the error event.
 */
class RegisterViewModel(
    private val register: RegisterAccountAction
) : RegisterFormValues() {

    private val errorEvents = SingleEventLiveData<WishlistError>()

    fun getErrorEvents(): LiveData<WishlistError> = errorEvents

    /**
     * A Failure carrying the invalid fields sends nothing.
     */
    fun onSubmit(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        if (fieldResultInput !is Result.Success) return
        // enabled stays true while the call is in flight.
        enabled.value = true
        // The email is used both as the username and as the profile's email, and a null value
        // becomes an empty string.
        val email = email.value.orEmpty()
        // A blank phone is sent as null, and an unset marketing choice is sent as false.
        register.register(
            Credentials(username = email, password = password.value.orEmpty()),
            Profile(
                firstName = firstName.value,
                email = email,
                lastName = lastName.value,
                phone = phone.value?.takeIf { it.isNotBlank() },
                newsletter = marketing.value ?: false
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { outcome: Result<User, WishlistError> ->
                enabled.value = false
                when (outcome) {
                    is Result.Success -> navigationEvent.value = Unit
                    is Result.Failure -> errorEvents.value = outcome.error
                }
            }
            .addTo(disposables)
    }
}
