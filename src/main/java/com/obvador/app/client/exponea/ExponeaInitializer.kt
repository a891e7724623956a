package com.obvador.app.client.exponea

import android.content.Context
import app.analytics2.getModule
import androidx.startup.Initializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.di18.ModuleRegistry
import app.analytics3.AnalyticsPipeline
import th.TrackingInitializer
import org.koin.core.qualifier.named

/**
 * [ExponeaInitializer] registers the Exponea analytics module and, once Koin is available,
 * initializes the Tracking SDK Initializer and the Exponea analytics pipeline.
 *
 * That initializer **does not have dependencies**.
 */
class ExponeaInitializer: Initializer<Unit>, KoinComponent {

    /**
     * No dependencies, so this initializer can run without waiting for any other.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        registerInitializers(context = context)
    }

    internal fun registerInitializers(context: Context) {
        ModuleRegistry.modules += getModule()
        // Deferred to the registry callbacks because get() needs Koin started; the tracking SDK is
        // initialized before the pipeline begins tracking.
        ModuleRegistry.callbacks += {
            get<TrackingInitializer>()
                .init()

            get<AnalyticsPipeline<*>>(qualifier = named("exponeaTrackingProviderName"))
                .trackEvents()
        }
    }
}
