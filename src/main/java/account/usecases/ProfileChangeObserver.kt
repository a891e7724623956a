package account.usecases

import accountdata.Profile
import io.reactivex.Observable

/**
 * Receives profile changes through onProfileChanged; invoke returns an Observable of Profile.
 */
interface ProfileChangeObserver {
    fun onProfileChanged(profile: Profile)
    operator fun invoke(): Observable<Profile>
}
