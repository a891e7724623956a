/*
 * Derives whether the edited fields differ from the loaded profile by rerunning one comparison
 * whenever a field or the profile changes.
 */
package app.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import livedata2.setIfChanged

class ProfileChangesHandlerImpl : ProfileChangesHandler {
    override fun observeChanges(editProfileViewModel: EditProfileViewModel): LiveData<Boolean?> {
        val result = MediatorLiveData<Boolean?>()

        // With no profile loaded, any non-null field counts as a change, while fields that are all
        // null do not. setIfChanged assigns the flag only when its value differs from the current
        // one.
        val checkChanges = {
            val isDirty = editProfileViewModel.displayName.value != editProfileViewModel.profile2.value?.displayName ||
                editProfileViewModel.email.value != editProfileViewModel.profile2.value?.email ||
                editProfileViewModel.marketingConsent.value != editProfileViewModel.profile2.value?.marketingConsent
            result.setIfChanged(isDirty)
        }

        // Every source triggers the same full comparison, so the order of updates only affects
        // interim values.
        result.addSource(editProfileViewModel.displayName) { checkChanges() }
        result.addSource(editProfileViewModel.email) { checkChanges() }
        result.addSource(editProfileViewModel.marketingConsent) { checkChanges() }
        result.addSource(editProfileViewModel.profile2) { checkChanges() }

        return result
    }
}
