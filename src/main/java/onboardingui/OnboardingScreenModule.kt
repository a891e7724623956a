package onboardingui

import api.AnalyticsApi
import api.LoginStateStore
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsEvents
import app.analytics.ShareActivityNameParser
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.events.presentation.AppEventSender
import app.events.presentation.EventSender
import app.models.ContentBlock
import app.models.Onboarding
import app.onboarding2.OnboardingViewModel
import app.onboarding2.OnboardingViewModelImpl
import app.onboarding3.ActionOnboardingViewModel
import app.onboarding3.ActionOnboardingViewModelImpl
import app.onboarding3.InfoOnboardingViewModel
import app.onboarding3.InfoOnboardingViewModelImpl
import app.onboarding3.ToggleOnboardingViewModel
import app.onboarding3.ToggleOnboardingViewModelImpl
import app.onboarding5.OnboardingContent
import deeplink2.DeepLinkResultsProvider
import deeplink2.DeepLinkViewModel
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.contentblock.ContentBlockMapper as DomainToUIContentBlockMapper
import contentblock.ContentBlockMapper as DomainToUIOnboardingMapper

/**
 * What the onboarding screen (com.obvador.app.platform.view.main.onboarding
 * .OnboardingActivity) resolves from Koin besides appModule's AnalyticsTracker and
 * OnboardingInteractor: the domain-to-UI onboarding list mapper under its qualifier, the event
 * sender and the analytics events.
 */
val onboardingScreenModule: Module = module {
    factory<ObjectMapper<UIContentBlock, ContentBlock>>(named("domainToUIContentBlockMapperName")) {
        DomainToUIContentBlockMapper()
    }
    factory<ListObjectMapper<List<UIContentBlock>, List<ContentBlock>>>(named("domainToUIContentBlockListMapperName")) {
        ListOf(get<ObjectMapper<UIContentBlock, ContentBlock>>(named("domainToUIContentBlockMapperName")))
    }
    factory<ObjectMapper<OnboardingContent, Onboarding>>(named("domainToUIOnboardingMapperName")) {
        DomainToUIOnboardingMapper(get(named("domainToUIContentBlockListMapperName")))
    }
    factory<ListObjectMapper<List<OnboardingContent>, List<Onboarding>>>(named("domainToUIOnboardingListMapperName")) {
        ListOf(get<ObjectMapper<OnboardingContent, Onboarding>>(named("domainToUIOnboardingMapperName")))
    }
    factory<EventSender> { AppEventSender(get<LoginStateStore>()) }
    factory<AnalyticsEvents> { AnalyticsEventTracker(get<AnalyticsApi>(), get<ShareActivityNameParser>()) }
    // The link view model both onboarding screens hand a pending deep link to.
    factory<DeepLinkResultsProvider> { get<DeepLinkViewModel>() }

    // The newer onboarding (com.obvador.platform.view.content.onboarding.view.OnboardingActivity):
    // one OnboardingViewModel that the screen and its page fragments share (they fall back to this
    // global instance), and the view models of its pages.
    single<OnboardingViewModel> { OnboardingViewModelImpl(get(), get(), get(), get()) }
    factory<ToggleOnboardingViewModel> { ToggleOnboardingViewModelImpl(get()) }
    factory<ActionOnboardingViewModel> { ActionOnboardingViewModelImpl(get(), get()) }
    factory<InfoOnboardingViewModel> { InfoOnboardingViewModelImpl(get()) }
}

/**
 * Maps every item of a non-null list with [itemMapper], keeping the order.
 */
private class ListOf<R, O>(private val itemMapper: ObjectMapper<R, O>) : ListObjectMapper<List<R>, List<O>> {
    override fun map(origin: List<O>): List<R> = origin.map { itemMapper.map(it) }
}
