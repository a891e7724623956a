/*
 * Relays incoming push messages and new registration tokens into the injected MessagingSource's
 * streams, calling the base service first.
 */
package com.obvador.app.platform.notifications

import app.messaging2.MessagingSource
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PoqFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, so its module must be loaded before any callback
     * fires.
     */
    private val handlers: MessagingSource by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        handlers.messageStream().onNext(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        handlers.tokens().onNext(token)
    }
}
