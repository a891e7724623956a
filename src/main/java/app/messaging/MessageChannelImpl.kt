/*
 * Stores each string passed to setContent in a MutableLiveData, which is exposed through the
 * read-only MessageChannel contract.
 */
package app.messaging

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class MessageChannelImpl : BaseViewModel(), MessageChannel {

    override val content: MutableLiveData<String> = MutableLiveData()

    override fun setContent(description: String) {
        // Setting value directly, rather than posting it, must happen on the main thread.
        content.value = description
    }

}
