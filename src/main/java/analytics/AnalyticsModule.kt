/*
 * Wires the AppsFlyer analytics pipeline into Koin. A single CustomerIdAwareAnalytics is built
 * from an event mapper, a filter and a tracker, each found by its qualifier name, plus a
 * customer-id handler and the shared AppsFlyerLib. Every definition is also registered under a
 * second, "Platform"-suffixed qualifier through the helpers at the bottom.
 */
package analytics

import com.appsflyer.AppsFlyerLib
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.analytics3.AnalyticsEventFilter
import app.analytics3.AnalyticsPipeline
import app.analytics3.AnalyticsTracker
import app.analytics3.EventFactory
import app.analytics3.EventFilter

val analyticsModule = module {
    // The factory, filter and tracker are resolved by qualifier strings that must match the ones
    // at their own definitions, or resolution fails when the pipeline is created. The unqualified
    // get() for appsflyerCustomerIdSetter receives the EventHandler defined below.
    singleWithPlatform<AnalyticsPipeline<AppsFlyerEvent>>(named("appsflyerAnalyticsTrackingProviderName")) {
        CustomerIdAwareAnalytics(
            eventsSource = get(),
            eventFactory = get(named("appsflyerAnalyticsEventFactoryName")),
            analyticsFilter = get(named("appsflyerAnalyticsFilterName")),
            analyticsWrapper = get(named("appsflyerAnalyticsWrapperName")),
            observeUser = get(),
            appsflyerCustomerIdSetter = get()
        )
    }

    // The second qualifier here is "appsflyerAnalyticsEventFactoryNamePlatform" followed by the
    // EventFactory class name. Without a qualifier, as for AppsFlyerLib, it is
    // "Platformcom.appsflyer.AppsFlyerLib".
    factoryWithPlatform<EventFactory<AppsFlyerEvent?>>(named("appsflyerAnalyticsEventFactoryName")) {
        AppsFlyerEventMapper()
    }

    factoryWithPlatform<EventFilter>(named("appsflyerAnalyticsFilterName")) {
        AnalyticsEventFilter()
    }

    // The tracker gets the Application context from androidApplication(), not a shorter-lived
    // context.
    factoryWithPlatform<AnalyticsTracker<AppsFlyerEvent>>(named("appsflyerAnalyticsWrapperName")) {
        AppsFlyerTracker(
            appsFlyerLib = get(),
            context = androidApplication()
        )
    }

    // This is the unqualified EventHandler. Its get() receives the AppsFlyerLib single.
    factoryWithPlatform<EventHandler> { AppsFlyerCustomerIdSetter(get()) }

    singleWithPlatform<AppsFlyerLib> { AppsFlyerLib.getInstance() }

    // The TokenSource comes from an unqualified get(). The updater is exposed only as an
    // Initializer.
    singleWithPlatform<Initializer> { UninstallTokenUpdater(get(), androidContext()) }
}

// Registers a single under the given qualifier and the same definition again as a factory
// under the qualifier "<qualifier>Platform<class name>".
private inline fun <reified T> Module.singleWithPlatform(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
) = listOf(
    single(qualifier, definition = definition),
    factory(named("${qualifier?.value ?: ""}Platform${T::class.java.name}"), definition)
)

// Registers a factory under the given qualifier and again under "<qualifier>Platform<class name>".
private inline fun <reified T> Module.factoryWithPlatform(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
) = listOf(
    factory(qualifier, definition),
    factory(named("${qualifier?.value ?: ""}Platform${T::class.java.name}"), definition)
)
