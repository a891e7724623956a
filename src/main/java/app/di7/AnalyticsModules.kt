/*
 * Registers Koin factory definitions for analytics trackers and the mappers that feed the V2
 * checkout tracker. Each tracker is built around an AnalyticsApi resolved from the container.
 * CheckoutTrackerV2 also resolves a list mapper by qualifier, and that list mapper resolves a
 * single-item ProductMapper by another qualifier. Because every definition is a factory, each
 * resolution of CheckoutTrackerV2 builds this whole chain anew.
 */
@file:JvmName("AnalyticsModules")

package app.di7

import bagtracking.V1BagTracker
import analytics.bag.V1BagTrackerImpl
import analytics.checkout.CheckoutTracker
import analytics.checkout.CheckoutTrackerImpl
import checkout.AnalyticsZenvoVoOrderItem as Item
import api.AnalyticsApi
import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import app.mapper2.CheckoutTrackerV2
import app.mapper2.ProductMapper
import app.order2.OrderItem
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Every factory is registered twice: once as given and once under a "Platform" qualifier.
val koinModule: Module = module {
    // Builds a V1BagTrackerImpl exposed as V1BagTracker. Both registrations below share this
    // lambda, so both qualifiers yield the same kind of object.
    val profileMapperFactory: Definition<V1BagTracker> = {
        V1BagTrackerImpl(get<AnalyticsApi>())
    }

    val trackingFactory: Definition<CheckoutTrackerImpl> = {
        CheckoutTrackerImpl(get<AnalyticsApi>())
    }

    val trackingSettingsFactory: Definition<CheckoutTracker> = {
        CheckoutTracker(get<AnalyticsApi>())
    }

    // The qualifier string here must match the one registered with orderItemListMapperQualifier
    // exactly, or resolution fails when this tracker is first requested.
    val orderItemAnalyticsFactory: Definition<CheckoutTrackerV2> = {
        CheckoutTrackerV2(
            get<AnalyticsApi>(),
            get<ObjectMapper<List<Item>, List<OrderItem>>>(
                named("orderItemToAnalyticsZenvoVoOrderItemListMapperName")
            )
        )
    }

    // Wraps the single-item mapper in ListMapper. The lookup string must match
    // orderItemMapperQualifier.
    val orderItemListMapperFactory: Definition<ObjectMapper<List<Item>, List<OrderItem>>> = {
        ListMapper(
            get<ObjectMapper<Item, OrderItem>>(
                named("orderItemToAnalyticsZenvoVoOrderItemMapperName")
            )
        )
    }

    val orderItemMapperFactory: Definition<ObjectMapper<Item, OrderItem>> = {
        ProductMapper()
    }

    // Each factory call registers its definition with the module as it runs.
    listOf(
        factory<V1BagTracker>(definition = profileMapperFactory),
        factory<V1BagTracker>(
            named("Platform" + V1BagTracker::class.java.name),
            profileMapperFactory
        )
    )

    listOf(
        factory<CheckoutTrackerImpl>(definition = trackingFactory),
        factory<CheckoutTrackerImpl>(
            named("Platform" + CheckoutTrackerImpl::class.java.name),
            trackingFactory
        )
    )

    listOf(
        factory<CheckoutTracker>(definition = trackingSettingsFactory),
        factory<CheckoutTracker>(
            named("Platform" + CheckoutTracker::class.java.name),
            trackingSettingsFactory
        )
    )

    listOf(
        factory<CheckoutTrackerV2>(definition = orderItemAnalyticsFactory),
        factory<CheckoutTrackerV2>(
            named("Platform" + CheckoutTrackerV2::class.java.name),
            orderItemAnalyticsFactory
        )
    )

    // Later lookups by this name, such as the one inside orderItemAnalyticsFactory, depend on this
    // exact value.
    val orderItemListMapperQualifier = named("orderItemToAnalyticsZenvoVoOrderItemListMapperName")
    listOf(
        factory<ObjectMapper<List<Item>, List<OrderItem>>>(
            orderItemListMapperQualifier,
            orderItemListMapperFactory
        ),
        factory<ObjectMapper<List<Item>, List<OrderItem>>>(
            named(orderItemListMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            orderItemListMapperFactory
        )
    )

    val orderItemMapperQualifier = named("orderItemToAnalyticsZenvoVoOrderItemMapperName")
    listOf(
        factory<ObjectMapper<Item, OrderItem>>(
            orderItemMapperQualifier,
            orderItemMapperFactory
        ),
        factory<ObjectMapper<Item, OrderItem>>(
            named(orderItemMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            orderItemMapperFactory
        )
    )
}
