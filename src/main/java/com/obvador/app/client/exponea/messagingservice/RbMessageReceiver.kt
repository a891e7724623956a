/*
 * Receives notification broadcasts and tracks a push when the NotificationCustomData extra is a
 * map whose action is app or deeplink; a null intent, another extra type or any other action is
 * ignored.
 */
package com.obvador.app.client.exponea.messagingservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import tracking.ContentTracker as Tracker
import app.di.koin.KoinComponentHolder
import app.di.koin.inject

/**
 * Broadcast receiver for notifications.
 */
class RbMessageReceiver: BroadcastReceiver(), KoinComponentHolder {
    private val trackerLazy: Lazy<Tracker> = inject()
    /**
     * Only trackPush reads this, so broadcasts with other actions never read the Lazy.
     */
    private val tracker: Tracker
        get() = trackerLazy.value


    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { int ->
            val data = int.getSerializableExtra("NotificationCustomData")

            (data as? Map<String, String>)?.run {
                if (containsKey("action")) {
                    when(this["action"]) {
                        "app", "deeplink" -> {
                            // A missing message key tracks an empty push group.
                            trackPush(this["message"] ?: "")
                        }
                        else -> {
                            // Ignored
                        }
                    }
                }
            }
        }
    }

    private fun trackPush(pushGroup: String) {
        tracker.track("push", pushGroup)
    }

    private companion object
}
