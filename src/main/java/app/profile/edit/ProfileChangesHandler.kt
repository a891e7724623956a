/*
 * Declares how a dirty flag is derived for an edit-profile view model.
 */
package app.profile.edit

import androidx.lifecycle.LiveData

interface ProfileChangesHandler {
    fun observeChanges(editProfileViewModel: EditProfileViewModel): LiveData<Boolean?>
}
