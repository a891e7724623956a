package account.usecases

import accountdata.Profile
import io.reactivex.Observable as l_2

/**
 * Receives profile changes through onProfileChanged; invoke returns an l_2 of Profile.
 */
interface ProfileChangeObserver {
    fun onProfileChanged(profile: Profile)
    operator fun invoke(): l_2<Profile>
}
