package app.analytics4

import app.analytics3.AnalyticsEventFilter
import app.analytics3.AnalyticsPipeline
import app.analytics3.AnalyticsTracker
import app.analytics3.EventFactory
import app.analytics3.EventFilter
import app.analytics3.EventsSource
import app.di10.FactoryInstance
import app.di10.SingleInstance
import app.di11.BeanDefinition
import app.di11.BeanKeys
import app.di11.BeanKind
import app.di12.ScopeContext
import app.di13.Scope
import app.di14.ParametersHolder
import app.di16.ProductDetailScopeProvider
import app.di20.DefinitionRegistry
import app.di27.createModule
import app.labels.TextLabels
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Each type is bound twice: once under its qualifier and once as a factory under
 * "<qualifier>Platform<class name>". Singletons are added to eagerInstances only when
 * createdAtStart is set.
 */
internal val firebaseAnalyticsModule: DefinitionRegistry =
    createModule {
        val singletonKind = BeanKind.Singleton
        val factoryKind = BeanKind.Factory
        val scopeContext = ScopeContext

        // Every definition is registered under its own qualifier and again as a factory
        // under "<qualifier>Platform<type name>".
        val wrapperQualifier = TextLabels.fromText("firebaseAnalyticsWrapperName")
        // Bound as a factory, so each lookup builds a new wrapper around the one FirebaseAnalytics
        // singleton it resolves.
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
        val wrapperFactory = FactoryInstance(wrapperDefinition)
        saveMapping(
            BeanKeys.indexKey(wrapperDefinition.primaryType, wrapperQualifier, scopeContext.rootScopeQualifier),
            wrapperFactory
        )
        // For example "firebaseAnalyticsWrapperName" + "Platform" +
        // "app.analytics3.AnalyticsTracker". A null qualifier value adds nothing before
        // "Platform".
        val wrapperPlatformQualifier = TextLabels.fromText(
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
        val wrapperPlatformFactory = FactoryInstance(wrapperPlatformDefinition)
        saveMapping(
            BeanKeys.indexKey(
                wrapperPlatformDefinition.primaryType,
                wrapperPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            wrapperPlatformFactory
        )
        listOf(Pair(this, wrapperFactory), Pair(this, wrapperPlatformFactory))

        val firebaseAnalyticsInstance: (Scope, ParametersHolder) -> FirebaseAnalytics = { scope, _ ->
            FirebaseAnalytics.getInstance(ProductDetailScopeProvider.context(scope))
        }
        // The qualifier stays null because the wrapper factory resolves FirebaseAnalytics by type
        // alone.
        val firebaseAnalyticsDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            FirebaseAnalytics::class,
            null,
            firebaseAnalyticsInstance,
            singletonKind,
            emptyList()
        )
        val firebaseAnalyticsFactory = SingleInstance(firebaseAnalyticsDefinition)
        saveMapping(
            BeanKeys.indexKey(firebaseAnalyticsDefinition.primaryType, null, scopeContext.rootScopeQualifier),
            firebaseAnalyticsFactory
        )
        if (createdAtStart) {
            eagerInstances.add(firebaseAnalyticsFactory)
        }
        // With no qualifier the key is just "Platform" plus the class name, e.g.
        // "Platformcom.google.firebase.analytics.FirebaseAnalytics".
        val firebaseAnalyticsPlatformQualifier =
            TextLabels.fromText("Platform" + FirebaseAnalytics::class.java.name)
        // As a factory this calls getInstance on every lookup instead of reusing the instance
        // cached by the singleton binding.
        val firebaseAnalyticsPlatformDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            FirebaseAnalytics::class,
            firebaseAnalyticsPlatformQualifier,
            firebaseAnalyticsInstance,
            factoryKind,
            emptyList()
        )
        val firebaseAnalyticsPlatformFactory = FactoryInstance(firebaseAnalyticsPlatformDefinition)
        saveMapping(
            BeanKeys.indexKey(
                firebaseAnalyticsPlatformDefinition.primaryType,
                firebaseAnalyticsPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            firebaseAnalyticsPlatformFactory
        )
        listOf(Pair(this, firebaseAnalyticsFactory), Pair(this, firebaseAnalyticsPlatformFactory))

        // This string must match the literal used when the pipeline resolves its EventFilter;
        // renaming one breaks the lookup.
        val analyticsEventFilterQualifier = TextLabels.fromText("firebaseAnalyticsFilterName")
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
        val analyticsEventFilterFactory = FactoryInstance(analyticsEventFilterDefinition)
        saveMapping(
            BeanKeys.indexKey(
                analyticsEventFilterDefinition.primaryType,
                analyticsEventFilterQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsEventFilterFactory
        )
        val analyticsEventFilterPlatformQualifier = TextLabels.fromText(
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
        val analyticsEventFilterPlatformFactory = FactoryInstance(analyticsEventFilterPlatformDefinition)
        saveMapping(
            BeanKeys.indexKey(
                analyticsEventFilterPlatformDefinition.primaryType,
                analyticsEventFilterPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsEventFilterPlatformFactory
        )
        listOf(Pair(this, analyticsEventFilterFactory), Pair(this, analyticsEventFilterPlatformFactory))

        // This string must match the literal used when the pipeline resolves its EventFactory.
        val analyticsEventFactoryQualifier = TextLabels.fromText("firebaseAnalyticsEventFactoryName")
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
        val analyticsEventFactoryFactory = FactoryInstance(analyticsEventFactoryDefinition)
        saveMapping(
            BeanKeys.indexKey(
                analyticsEventFactoryDefinition.primaryType,
                analyticsEventFactoryQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsEventFactoryFactory
        )
        val analyticsEventFactoryPlatformQualifier = TextLabels.fromText(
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
        val analyticsEventFactoryPlatformFactory = FactoryInstance(analyticsEventFactoryPlatformDefinition)
        saveMapping(
            BeanKeys.indexKey(
                analyticsEventFactoryPlatformDefinition.primaryType,
                analyticsEventFactoryPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsEventFactoryPlatformFactory
        )
        listOf(Pair(this, analyticsEventFactoryFactory), Pair(this, analyticsEventFactoryPlatformFactory))

        val analyticsTrackerQualifier = TextLabels.fromText("firebaseAnalyticsTrackingProviderName")
        // The EventFactory, EventFilter and tracker are looked up by the same qualifier strings
        // they are registered under. EventsSource is resolved with no qualifier.
        val analyticsTrackerInstance: (Scope, ParametersHolder) -> AnalyticsPipeline = { scope, _ ->
            AnalyticsPipeline(
                scope.get(EventsSource::class, null, null),
                scope.get(
                    EventFactory::class,
                    TextLabels.fromText("firebaseAnalyticsEventFactoryName"),
                    null
                ),
                scope.get(
                    EventFilter::class,
                    TextLabels.fromText("firebaseAnalyticsFilterName"),
                    null
                ),
                scope.get(
                    AnalyticsTracker::class,
                    TextLabels.fromText("firebaseAnalyticsWrapperName"),
                    null
                )
            )
        }
        // As a singleton, the pipeline resolves its factory-bound collaborators once and keeps
        // them for its lifetime.
        val analyticsTrackerDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            AnalyticsPipeline::class,
            analyticsTrackerQualifier,
            analyticsTrackerInstance,
            singletonKind,
            emptyList()
        )
        val analyticsTrackerFactory = SingleInstance(analyticsTrackerDefinition)
        saveMapping(
            BeanKeys.indexKey(
                analyticsTrackerDefinition.primaryType,
                analyticsTrackerQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsTrackerFactory
        )
        if (createdAtStart) {
            eagerInstances.add(analyticsTrackerFactory)
        }
        val analyticsTrackerPlatformQualifier = TextLabels.fromText(
            (analyticsTrackerQualifier.value ?: "") +
                "Platform" +
                AnalyticsPipeline::class.java.name
        )
        // This variant is a factory, so each lookup builds a new pipeline with new filter, mapper
        // and wrapper instances.
        val analyticsTrackerPlatformDefinition = BeanDefinition(
            scopeContext.rootScopeQualifier,
            AnalyticsPipeline::class,
            analyticsTrackerPlatformQualifier,
            analyticsTrackerInstance,
            factoryKind,
            emptyList()
        )
        val analyticsTrackerPlatformFactory = FactoryInstance(analyticsTrackerPlatformDefinition)
        saveMapping(
            BeanKeys.indexKey(
                analyticsTrackerPlatformDefinition.primaryType,
                analyticsTrackerPlatformQualifier,
                scopeContext.rootScopeQualifier
            ),
            analyticsTrackerPlatformFactory
        )
        listOf(Pair(this, analyticsTrackerFactory), Pair(this, analyticsTrackerPlatformFactory))
    }
