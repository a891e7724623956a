package app.messaging2

import com.google.firebase.messaging.RemoteMessage as o0_2
import io.reactivex.subjects.BehaviorSubject as a_2
import io.reactivex.subjects.PublishSubject as b_2

/**
 * Both interfaces get the same tokenRelay instance from tokens().
 */
class MessagingRelay : TokenSource, MessagingSource {
    private val tokenRelay: a_2<String> = a_2.create()
    private val messageRelay: b_2<o0_2> = b_2.create()

    override fun messageStream(): b_2<o0_2> = messageRelay

    override fun tokens(): a_2<String> = tokenRelay
}
