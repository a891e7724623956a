package app.messaging2

import com.google.firebase.messaging.RemoteMessage as o0_2
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Both interfaces get the same tokenRelay instance from tokens().
 */
class MessagingRelay : TokenSource, MessagingSource {
    private val tokenRelay: BehaviorSubject<String> = BehaviorSubject.create()
    private val messageRelay: PublishSubject<o0_2> = PublishSubject.create()

    override fun messageStream(): PublishSubject<o0_2> = messageRelay

    override fun tokens(): BehaviorSubject<String> = tokenRelay
}
