/*
 * Contract for setting a text value and observing it as LiveData.
 */
package app.messaging

import androidx.lifecycle.LiveData

interface MessageChannel {
    fun setContent(description: String)
    val content: LiveData<String>
}
