package app.messaging2

import com.google.firebase.messaging.o0_2
import ue0.a_2
import ue0.b_2

/**
 * Both interfaces get the same tokenRelay instance from tokens().
 */
class MessagingRelay : TokenSource, MessagingSource {
    private val tokenRelay: a_2<String> = a_2.C0()
    private val messageRelay: b_2<o0_2> = b_2.C0()

    override fun messageStream(): b_2<o0_2> = messageRelay

    override fun tokens(): a_2<String> = tokenRelay
}
