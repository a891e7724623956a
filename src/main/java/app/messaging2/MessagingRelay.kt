/*
 * Holds two RxJava subjects shared by token and message consumers. Tokens replay the latest value
 * to new subscribers, while messages reach only current subscribers.
 */
package app.messaging2

import com.google.firebase.messaging.RemoteMessage
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class MessagingRelay : TokenSource, MessagingSource {
    private val tokenRelay: BehaviorSubject<String> = BehaviorSubject.create()
    private val messageRelay: PublishSubject<RemoteMessage> = PublishSubject.create()

    override fun messageStream(): PublishSubject<RemoteMessage> = messageRelay

    /**
     * The BehaviorSubject is an Observable, so this one method satisfies both TokenSource and
     * MessagingSource.
     */
    override fun tokens(): BehaviorSubject<String> = tokenRelay
}
