package app.messaging2

import com.google.firebase.messaging.RemoteMessage as o0_2
import io.reactivex.subjects.BehaviorSubject as a_2
import io.reactivex.subjects.PublishSubject as b_2

/**
 * Unlike TokenSource, tokens() here returns the a_2 type rather than l_2.
 */
interface MessagingSource {
    fun tokens(): a_2<String>
    fun messageStream(): b_2<o0_2>
}
