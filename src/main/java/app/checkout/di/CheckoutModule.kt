/*
 * Registers the checkout dependencies in a Koin module. It defines three ZenvoVo types, an
 * analytics mapper and the two object mappers that mapper depends on. Each definition appears
 * twice: once plain and once under a "Platform" qualifier. All of them are factories, so every
 * lookup builds a new object, but each ZenvoVo implementation takes a value from the single scope
 * returned by createScopeId. Resolving AnalyticsMapper pulls the list mapper by
 * analyticsListMapperName, which in turn pulls the item mapper by analyticsMapperName.
 */
package app.checkout.di

import analytics.AnalyticsMapper
import analytics.AnalyticsMapperImpl
import analyticsmapper.DomainToAnalyticsZenvoVoItemMapper
import analyticsmodel.AnalyticsCheckoutItem
import checkoutmodel.DomainCheckoutItem
import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import zenvovo.GetZenvoVoSession
import zenvovo.GetZenvoVoSessionImpl
import zenvovo.ObserveZenvoVo
import zenvovo.ObserveZenvoVoImpl
import zenvovo.PostZenvoVoOrder
import zenvovo.PostZenvoVoOrderImpl

/**
 * Unique qualifiers to know which mapper needs to be retrieved
 */
val analyticsMapperName: String = DomainToAnalyticsZenvoVoItemMapper::class.java.name
/**
 * The "List " prefix keeps this qualifier distinct from analyticsMapperName, because Koin keys
 * definitions by class and qualifier, and both mappers register as ObjectMapper with erased type
 * arguments.
 */
val analyticsListMapperName = "List ${DomainToAnalyticsZenvoVoItemMapper::class.java.name}"

/**
 * Koin module that has all instances of the web checkout module
 */
val checkoutModule: Module = module {
    // Each definition is registered once without a qualifier and once with a "Platform" qualifier
    listOf(
        factory<GetZenvoVoSession> { GetZenvoVoSessionImpl(get(), createScopeId().get()) },
        factory<GetZenvoVoSession>(named("Platform" + GetZenvoVoSession::class.java.name)) {
            // The Platform variant is built the same way, and its scoped argument comes from the
            // same shared scope as the plain definition.
            GetZenvoVoSessionImpl(get(), createScopeId().get())
        },
    )

    listOf(
        factory<ObserveZenvoVo> { ObserveZenvoVoImpl(createScopeId().get()) },
        factory<ObserveZenvoVo>(named("Platform" + ObserveZenvoVo::class.java.name)) {
            ObserveZenvoVoImpl(createScopeId().get())
        },
    )

    listOf(
        factory<PostZenvoVoOrder> { PostZenvoVoOrderImpl(get(), createScopeId().get()) },
        factory<PostZenvoVoOrder>(named("Platform" + PostZenvoVoOrder::class.java.name)) {
            PostZenvoVoOrderImpl(get(), createScopeId().get())
        },
    )

    // Both definitions need the list mapper under analyticsListMapperName to resolve, together
    // with one unqualified dependency, before an AnalyticsMapperImpl can be built.
    listOf(
        factory<AnalyticsMapper> { AnalyticsMapperImpl(get(), get(named(analyticsListMapperName))) },
        factory<AnalyticsMapper>(named("Platform" + AnalyticsMapper::class.java.name)) {
            AnalyticsMapperImpl(get(), get(named(analyticsListMapperName)))
        },
    )

    // The qualifier is kept in a variable because the Platform qualifier below is derived from its
    // value with "Platform" and the ObjectMapper class name appended.
    val analyticsListMapperQualifier = named(analyticsListMapperName)
    listOf(
        factory<ObjectMapper<List<DomainCheckoutItem>, List<AnalyticsCheckoutItem>>>(analyticsListMapperQualifier) {
            // Each lookup wraps a newly built item mapper, resolved under analyticsMapperName, in
            // a new ListMapper.
            ListMapper(get<ObjectMapper<DomainCheckoutItem, AnalyticsCheckoutItem>>(named(analyticsMapperName)))
        },
        factory<ObjectMapper<List<DomainCheckoutItem>, List<AnalyticsCheckoutItem>>>(
            named(analyticsListMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
        ) {
            // Even under the Platform qualifier, this resolves the item mapper under the plain
            // analyticsMapperName, not under its Platform name.
            ListMapper(get<ObjectMapper<DomainCheckoutItem, AnalyticsCheckoutItem>>(named(analyticsMapperName)))
        },
    )

    val analyticsMapperQualifier = named(analyticsMapperName)
    listOf(
        factory<ObjectMapper<DomainCheckoutItem, AnalyticsCheckoutItem>>(analyticsMapperQualifier) {
            DomainToAnalyticsZenvoVoItemMapper()
        },
        factory<ObjectMapper<DomainCheckoutItem, AnalyticsCheckoutItem>>(
            named(analyticsMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
        ) {
            DomainToAnalyticsZenvoVoItemMapper()
        },
    )
}

/**
 * The check out scope: created on first use, then shared until the root view model closes it
 */
fun createScopeId(): Scope = KoinJavaComponent.getKoin().getOrCreateScope("ZenvoVoScopeId", named("ZenvoVoScopeName"))
