package app.messaging2

import com.google.firebase.messaging.RemoteMessage as o0_2
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Unlike TokenSource, tokens() here returns a BehaviorSubject rather than an Observable.
 */
interface MessagingSource {
    fun tokens(): BehaviorSubject<String>
    fun messageStream(): PublishSubject<o0_2>
}
