/*
 * Supplies the Koin declarations for cart storage, the cart service and the Exponea analytics
 * pipeline. Lookups that use a qualifier depend on exact string matches: the pipeline finds its
 * event factory and tracker by the names given below, and the event factory finds the cart mapper
 * by the mapper's class name.
 */
package app.analytics2

import com.obvador.app.client.exponea.analytics.model.ExponeaEvent
import app.core.mapper.ObjectMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.analytics3.AnalyticsPipeline
import app.analytics3.AnalyticsTracker
import app.analytics3.EventFactory
import app.analytics3.EventFilter
import app.analytics3.EventsSource
import app.cart.model.CartItemDomainModel
import th.CartRepository
import th.CartRepositoryImpl
import th.CartService
import th.CartServiceImpl
import th.TrackingInitializer
import uh.ExponeaEventFactory
import uh.ExponeaTracker
import vh.PreferencesStore
import vh.PreferencesStoreImpl
import yg.CartItemMapper
import app.cart8.CartItem

object AnalyticsModuleDefinition : (Module) -> Unit {

    override operator fun invoke(module: Module) {

        module.declarePreferencesStore()

        module.declareCartRepository()

        module.declareServiceComponents()

        module.declareSdkUtils()

        module.declareMappers()

        module.declareEventFactories()

        module.declareSdkWrappers()
    }

    private fun Module.declarePreferencesStore() {
        // A factory, so each request builds a new PreferencesStoreImpl around the resolved
        // preferences.
        factory<PreferencesStore> {
            PreferencesStoreImpl(sharedPrefs = get())
        }
    }

    private fun Module.declareCartRepository() {
        // A single, so one repository instance is shared by every consumer, including
        // CartServiceImpl.
        single<CartRepository> {
            CartRepositoryImpl(
                accountScreenUseCase = get(),
                observeUser = get(),
                storage = get()
            )
        }
    }

    private fun Module.declareServiceComponents() {
        single<CartService> {
            CartServiceImpl(
                context = androidContext(),
                cartRepository = get()
            )
        }
    }

    private fun Module.declareSdkUtils() {
        // Consumers must request the pipeline with this same qualifier string.
        single<AnalyticsPipeline<ExponeaEvent>>(
            qualifier = named("exponeaTrackingProviderName")
        ) {
            val source = get<EventsSource>()
            // The qualifiers here must match those in declareEventFactories and declareSdkWrappers
            // character for character, or resolution fails.
            val eventFactory = get<EventFactory<ExponeaEvent>>(named("exponeaEventFactoryName"))
            val filter = get<EventFilter>(named("firebaseAnalyticsFilterName"))
            val tracker = get<AnalyticsTracker<ExponeaEvent>>(named("exponeaAnalyticsWrapperName"))

            AnalyticsPipeline(
                eventsSource = source,
                eventFactory = eventFactory,
                analyticsFilter = filter,
                analyticsWrapper = tracker
            )
        }
        // The tracking SDK's initializer, which ExponeaInitializer runs before the pipeline.
        single { TrackingInitializer(androidContext()) }
    }

    private fun Module.declareMappers() {
        // The qualifier is the mapper class's fully qualified name, taken from getMapperName so
        // this declaration and the lookup in declareEventFactories share one string.
        factory<ObjectMapper<CartItem, CartItemDomainModel>>(qualifier = named(getMapperName())) {
            CartItemMapper()
        }
    }

    private fun Module.declareEventFactories() {
        factory<EventFactory<ExponeaEvent>>(qualifier = named("exponeaEventFactoryName")) {
            ExponeaEventFactory(
                cartItemMapper = get<ObjectMapper<CartItem, CartItemDomainModel>>(named(getMapperName()))
            )
        }
    }

    private fun Module.declareSdkWrappers() {
        // The tracker is a factory, yet the pipeline is a single, so the pipeline keeps the one
        // tracker it received when first built.
        factory<AnalyticsTracker<ExponeaEvent>>(qualifier = named("exponeaAnalyticsWrapperName")) {
            ExponeaTracker()
        }
    }
}
