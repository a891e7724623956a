package com.obvador.app.platform.view.modularPDP

import app.analytics.AnalyticsEvents
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A [BroadcastReceiver] which is triggered when a user selects an element to share.
 */
class ShareChooserBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Overriden method from [BroadcastReceiver]
     *
     * @param context the [Context]
     * @param intent the [Intent]
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // The system chooser fills EXTRA_CHOSEN_COMPONENT with the target the user picked. A
        // missing intent, extras or component leaves this null, and nothing is tracked.
        val target: ComponentName? = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName?
        target?.let {
            // Analytics is resolved from Koin only once a target is known.
            val analytics: AnalyticsEvents = get()
            analytics.trackSharingActivity(it.packageName)
        }
    }
}
