/*
 * Registers the Firebase analytics pipeline with Koin by building each bean definition by hand and
 * storing it in the module's index through saveMapping; the Suppress annotation silences
 * visibility errors so these Koin registration internals can be called directly. Five types are
 * wired: the FirebaseAnalytics instance, the wrapper that logs to it, the event filter, the event
 * mapper, and the AnalyticsPipeline that joins a source, mapper, filter and wrapper. Every
 * definition is bound to the root scope, and the pipeline looks up its parts by the same qualifier
 * strings used to register them. Instance lambdas run only when a type is resolved, so
 * registration order does not matter for lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics4

import app.analytics3.AnalyticsEventFilter
import app.analytics3.AnalyticsPipeline
import app.analytics3.AnalyticsTracker
import app.analytics3.EventFactory
import app.analytics3.EventFilter
import app.analytics3.EventsSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.google.firebase.analytics.FirebaseAnalytics

internal val firebaseAnalyticsModule: Module =
    module {
        // Only FirebaseAnalytics and the pipeline use the singleton kind for their main
        // definition; the wrapper, filter and mapper are factories throughout.
        val singletonKind = Kind.Singleton
        val factoryKind = Kind.Factory
        // ScopeRegistry is used only for its rootScopeQualifier, which every definition below is
        // bound to.
        val scopeContext = ScopeRegistry

        // Every definition is registered under its own qualifier and again as a factory
        // under "<qualifier>Platform<type name>".
        val wrapperQualifier = named("firebaseAnalyticsWrapperName")
        // The wrapper lambda asks the resolving scope for FirebaseAnalytics with no qualifier, so
        // every wrapper gets the one singleton registered below.
        val wrapperInstance: (Scope, ParametersHolder) -> AnalyticsTracker<FirebaseEvent> = { scope, _ ->
            val firebaseAnalytics: FirebaseAnalytics = scope.get(FirebaseAnalytics::class, null, null)
            FirebaseAnalyticsWrapper(firebaseAnalytics)
        }
        val wrapperDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            AnalyticsTracker::class,
            wrapperQualifier,
            wrapperInstance,
            factoryKind,
            emptyList()
        )
        // A FactoryInstanceFactory calls the lambda on every get, so each resolution of this
        // qualifier yields a new FirebaseAnalyticsWrapper.
        val wrapperFactory = FactoryInstanceFactory(wrapperDefinition)
        // The key combines type, qualifier and scope qualifier, and a later get must supply the
        // same three values to find this factory.
        saveMapping(
            indexKey(wrapperDefinition.primaryType, wrapperQualifier, scopeContext.rootScopeQualifier),
            wrapperFactory
        )
        // With these names the key is
        // "firebaseAnalyticsWrapperNamePlatformapp.analytics3.AnalyticsTracker", built from the
        // class's full Java name.
        val wrapperPlatformQualifier = named(
            (wrapperQualifier.value ?: "") + "Platform" + AnalyticsTracker::class.java.name
        )
        val wrapperPlatformDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            AnalyticsTracker::class,
            wrapperPlatformQualifier,
            wrapperInstance,
            factoryKind,
            emptyList()
        )
        // The Platform copy reuses the same lambda, so it builds an equivalent wrapper under a
        // second name.
        val wrapperPlatformFactory = FactoryInstanceFactory(wrapperPlatformDefinition)
        saveMapping(
            indexKey(
                wrapperPlatformDefinition.primaryType,
                wrapperPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            wrapperPlatformFactory
        )
        listOf(Pair(this, wrapperFactory), Pair(this, wrapperPlatformFactory))

        // getInstance receives the Android context held by Koin, so resolving FirebaseAnalytics
        // needs androidContext to have been set when Koin started.
        val firebaseAnalyticsInstance: (Scope, ParametersHolder) -> FirebaseAnalytics = { scope, _ ->
            FirebaseAnalytics.getInstance(scope.androidContext())
        }
        // With a null qualifier this is the definition that a plain get of FirebaseAnalytics
        // resolves, as the wrapper lambda does.
        val firebaseAnalyticsDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            FirebaseAnalytics::class,
            null,
            firebaseAnalyticsInstance,
            singletonKind,
            emptyList()
        )
        // SingleInstanceFactory keeps the first instance it builds and returns it for every later
        // get.
        val firebaseAnalyticsFactory = SingleInstanceFactory(firebaseAnalyticsDefinition)
        saveMapping(
            indexKey(firebaseAnalyticsDefinition.primaryType, null, scopeContext.rootScopeQualifier),
            firebaseAnalyticsFactory
        )
        // When the module is flagged created-at-start, the singleton is queued in eagerInstances
        // so Koin builds it at startup instead of on first get; factories are not queued.
        if (_createdAtStart) {
            eagerInstances.add(firebaseAnalyticsFactory)
        }
        // With no qualifier to prefix, the key is
        // "Platformcom.google.firebase.analytics.FirebaseAnalytics".
        val firebaseAnalyticsPlatformQualifier =
            named("Platform" + FirebaseAnalytics::class.java.name)
        // Unlike the unqualified definition, a get through this key calls getInstance again
        // instead of returning the stored singleton.
        val firebaseAnalyticsPlatformDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            FirebaseAnalytics::class,
            firebaseAnalyticsPlatformQualifier,
            firebaseAnalyticsInstance,
            factoryKind,
            emptyList()
        )
        val firebaseAnalyticsPlatformFactory = FactoryInstanceFactory(firebaseAnalyticsPlatformDefinition)
        saveMapping(
            indexKey(
                firebaseAnalyticsPlatformDefinition.primaryType,
                firebaseAnalyticsPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            firebaseAnalyticsPlatformFactory
        )
        listOf(Pair(this, firebaseAnalyticsFactory), Pair(this, firebaseAnalyticsPlatformFactory))

        val analyticsEventFilterQualifier = named("firebaseAnalyticsFilterName")
        // The filter lambda ignores the scope, so each get builds a new AnalyticsEventFilter with
        // no dependencies.
        val analyticsEventFilterInstance: (Scope, ParametersHolder) -> EventFilter = { _, _ ->
            AnalyticsEventFilter()
        }
        val analyticsEventFilterDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            EventFilter::class,
            analyticsEventFilterQualifier,
            analyticsEventFilterInstance,
            factoryKind,
            emptyList()
        )
        val analyticsEventFilterFactory = FactoryInstanceFactory(analyticsEventFilterDefinition)
        saveMapping(
            indexKey(
                analyticsEventFilterDefinition.primaryType,
                analyticsEventFilterQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsEventFilterFactory
        )
        // The resulting key is "firebaseAnalyticsFilterNamePlatformapp.analytics3.EventFilter".
        val analyticsEventFilterPlatformQualifier = named(
            (analyticsEventFilterQualifier.value ?: "") +
                "Platform" +
                EventFilter::class.java.name
        )
        val analyticsEventFilterPlatformDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            EventFilter::class,
            analyticsEventFilterPlatformQualifier,
            analyticsEventFilterInstance,
            factoryKind,
            emptyList()
        )
        val analyticsEventFilterPlatformFactory = FactoryInstanceFactory(analyticsEventFilterPlatformDefinition)
        saveMapping(
            indexKey(
                analyticsEventFilterPlatformDefinition.primaryType,
                analyticsEventFilterPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsEventFilterPlatformFactory
        )
        listOf(Pair(this, analyticsEventFilterFactory), Pair(this, analyticsEventFilterPlatformFactory))

        val analyticsEventFactoryQualifier = named("firebaseAnalyticsEventFactoryName")
        // Each get returns a fresh AnalyticsEventMapper; the mapper has no fields, so separate
        // instances behave the same.
        val analyticsEventFactoryInstance: (Scope, ParametersHolder) -> EventFactory<FirebaseEvent> = { _, _ ->
            AnalyticsEventMapper()
        }
        val analyticsEventFactoryDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            EventFactory::class,
            analyticsEventFactoryQualifier,
            analyticsEventFactoryInstance,
            factoryKind,
            emptyList()
        )
        val analyticsEventFactoryFactory = FactoryInstanceFactory(analyticsEventFactoryDefinition)
        saveMapping(
            indexKey(
                analyticsEventFactoryDefinition.primaryType,
                analyticsEventFactoryQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsEventFactoryFactory
        )
        // The resulting key is
        // "firebaseAnalyticsEventFactoryNamePlatformapp.analytics3.EventFactory".
        val analyticsEventFactoryPlatformQualifier = named(
            (analyticsEventFactoryQualifier.value ?: "") +
                "Platform" +
                EventFactory::class.java.name
        )
        val analyticsEventFactoryPlatformDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            EventFactory::class,
            analyticsEventFactoryPlatformQualifier,
            analyticsEventFactoryInstance,
            factoryKind,
            emptyList()
        )
        val analyticsEventFactoryPlatformFactory = FactoryInstanceFactory(analyticsEventFactoryPlatformDefinition)
        saveMapping(
            indexKey(
                analyticsEventFactoryPlatformDefinition.primaryType,
                analyticsEventFactoryPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsEventFactoryPlatformFactory
        )
        listOf(Pair(this, analyticsEventFactoryFactory), Pair(this, analyticsEventFactoryPlatformFactory))

        val analyticsTrackerQualifier = named("firebaseAnalyticsTrackingProviderName")
        // The three qualified gets must use exactly the qualifier strings registered above, or
        // Koin cannot find the definition when the pipeline is built. No definition in this module
        // provides EventsSource, which is looked up unqualified, so another module loaded into the
        // same Koin application has to.
        val analyticsTrackerInstance: (Scope, ParametersHolder) -> AnalyticsPipeline<FirebaseEvent> = { scope, _ ->
            AnalyticsPipeline(
                scope.get(EventsSource::class, null, null),
                scope.get(
                    EventFactory::class,
                    named("firebaseAnalyticsEventFactoryName"),
                    null
                ),
                scope.get(
                    EventFilter::class,
                    named("firebaseAnalyticsFilterName"),
                    null
                ),
                scope.get(
                    AnalyticsTracker::class,
                    named("firebaseAnalyticsWrapperName"),
                    null
                )
            )
        }
        // As a singleton, the pipeline resolves its source, mapper, filter and wrapper once, on
        // its first get, and keeps them for its lifetime.
        val analyticsTrackerDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            AnalyticsPipeline::class,
            analyticsTrackerQualifier,
            analyticsTrackerInstance,
            singletonKind,
            emptyList()
        )
        val analyticsTrackerFactory = SingleInstanceFactory(analyticsTrackerDefinition)
        saveMapping(
            indexKey(
                analyticsTrackerDefinition.primaryType,
                analyticsTrackerQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsTrackerFactory
        )
        // Eager creation of the pipeline also resolves its four dependencies at startup, so an
        // unresolvable dependency then fails at startup rather than on first use.
        if (_createdAtStart) {
            eagerInstances.add(analyticsTrackerFactory)
        }
        // The resulting key is
        // "firebaseAnalyticsTrackingProviderNamePlatformapp.analytics3.AnalyticsPipeline".
        val analyticsTrackerPlatformQualifier = named(
            (analyticsTrackerQualifier.value ?: "") +
                "Platform" +
                AnalyticsPipeline::class.java.name
        )
        // Each get through this key builds a new AnalyticsPipeline with its own mapper, filter and
        // wrapper, separate from the singleton above.
        val analyticsTrackerPlatformDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            AnalyticsPipeline::class,
            analyticsTrackerPlatformQualifier,
            analyticsTrackerInstance,
            factoryKind,
            emptyList()
        )
        val analyticsTrackerPlatformFactory = FactoryInstanceFactory(analyticsTrackerPlatformDefinition)
        saveMapping(
            indexKey(
                analyticsTrackerPlatformDefinition.primaryType,
                analyticsTrackerPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsTrackerPlatformFactory
        )
        listOf(Pair(this, analyticsTrackerFactory), Pair(this, analyticsTrackerPlatformFactory))
    }
