/*
 * Declares the observable state an edit-profile screen binds to. It covers the loaded profile,
 * editable fields as mutable LiveData, loading and error signals and a dirty flag, plus load and
 * save calls.
 */
package app.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import accountdata.Profile
import app.result2.Result
import app.result2.WishlistError
import validation2.Validatable

interface EditProfileViewModel {
    val profile2: LiveData<Profile?>
    val loading: LiveData<Boolean>
    val errorEvent: LiveData<WishlistError>
    val isLoading: Boolean
    val saveCompleted: LiveData<Unit>
    val displayName: MutableLiveData<String?>
    val hasUnsavedChanges: LiveData<Boolean?>
    val email: MutableLiveData<String?>
    val marketingConsent: MutableLiveData<Boolean?>
    fun saveProfile(fieldResultInput: Result<Unit, List<Validatable<*>>>)
    fun loadProfile()
    val events: MutableLiveData<Any?>
}
