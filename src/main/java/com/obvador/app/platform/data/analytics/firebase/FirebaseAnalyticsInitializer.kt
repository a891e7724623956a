/*
 * Startup initializer that adds the Firebase analytics module and a deferred callback to a shared
 * registry, with no initializer dependencies. The callback resolves the named analytics pipeline
 * from Koin and starts event tracking, so it can only succeed once Koin holds that module.
 */
package com.obvador.app.platform.data.analytics.firebase

import app.analytics3.AnalyticsPipeline
import android.content.Context
import androidx.startup.Initializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import app.di18.ModuleRegistry
import app.analytics4.firebaseAnalyticsModule

class FirebaseAnalyticsInitializer : Initializer<Unit>, KoinComponent {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        val moduleList = ModuleRegistry.modules
        moduleList.add(firebaseAnalyticsModule)

        val callbacks = ModuleRegistry.callbacks
        callbacks.add {
            val analyticsPipeline = get<AnalyticsPipeline<*>>(
                qualifier = named("firebaseAnalyticsTrackingProviderName")
            )
            analyticsPipeline.trackEvents()
        }
    }
}
