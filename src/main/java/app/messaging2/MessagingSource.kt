package app.messaging2

import com.google.firebase.messaging.RemoteMessage
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Unlike TokenSource, tokens() here returns a BehaviorSubject rather than an Observable.
 */
interface MessagingSource {
    fun tokens(): BehaviorSubject<String>
    fun messageStream(): PublishSubject<RemoteMessage>
}
