/*
 * Relays each Profile passed to onProfileChanged to the current subscribers of invoke. The
 * PublishSubject replays nothing, so a late subscriber misses earlier changes.
 */
package account.usecases

import accountdata.Profile
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ProfileChangesStore : ProfileChangeObserver {
    private val profilePs: PublishSubject<Profile> = PublishSubject.create()

    override fun invoke(): Observable<Profile> {
        return profilePs.hide()
    }

    override fun onProfileChanged(profile: Profile) {
        profilePs.onNext(profile)
    }
}
