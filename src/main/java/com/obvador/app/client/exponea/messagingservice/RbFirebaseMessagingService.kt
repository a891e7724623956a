/*
 * Forwards Firebase push messages and refreshed tokens to the Exponea SDK, passing the system
 * notification manager along with incoming messages.
 */
package com.obvador.app.client.exponea.messagingservice

import android.app.NotificationManager
import android.content.Context
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Exponea firebase messaging service.
 */
class RbFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Resolved lazily because system services cannot be fetched while fields initialize, before
     * the service has a base context.
     */
    private val notificationManagerLazy: Lazy<NotificationManager> = lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Each access returns the single instance created on the first message.
     */
    private val notificationManager: NotificationManager
        get() = notificationManagerLazy.value

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Exponea.handleRemoteMessage(applicationContext, message.data, notificationManager)
    }

    override fun onNewToken(token: String) {
        Exponea.handleNewToken(applicationContext, token)
    }
}
