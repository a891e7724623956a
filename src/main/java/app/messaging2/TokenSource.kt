package app.messaging2

import io.reactivex.Observable as l_2

/**
 * Read-only token stream; MessagingRelay implements it alongside MessagingSource.
 */
interface TokenSource {
    fun tokens(): l_2<String>
}
