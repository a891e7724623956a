package app.messaging2

import com.google.firebase.messaging.o0_2
import ue0.a_2
import ue0.b_2

/**
 * Unlike TokenSource, tokens() here returns the a_2 type rather than l_2.
 */
interface MessagingSource {
    fun tokens(): a_2<String>
    fun messageStream(): b_2<o0_2>
}
