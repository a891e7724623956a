package com.obvador.app.client.exponea

import android.content.Context
import app.analytics2.module
import j4.Initializer
import app.di.koin.KoinComponent
import app.di.koin.get
import app.di18.ModuleRegistry
import app.analytics3.AnalyticsPipeline
import th.TrackingInitializer
import app.labels.named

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
        ModuleRegistry.modules += module
        // Deferred to the registry callbacks because get() needs Koin started; the tracking SDK is
        // initialized before the pipeline begins tracking.
        ModuleRegistry.callbacks += {
            get<TrackingInitializer>()
                .init()

            get<AnalyticsPipeline>(qualifier = named("exponeaTrackingProviderName"))
                .trackEvents()
        }
    }
}
