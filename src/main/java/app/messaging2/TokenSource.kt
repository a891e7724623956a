/*
 * Exposes a read-only Observable stream of token strings.
 */
package app.messaging2

import io.reactivex.Observable

interface TokenSource {
    fun tokens(): Observable<String>
}
