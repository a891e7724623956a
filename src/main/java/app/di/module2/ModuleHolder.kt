package app.di.module2

import app.core.mapper.ObjectMapper
import app.links2.clientDeepLinkMapperName
import deeplink.DeepLinkParser
import deeplink.DeepLinkParserImpl
import deeplink.mapper.ClientDeepLinkMapper
import deeplink.source.ClientDeepLinkSource
import deeplink2.DeepLinkViewModel
import deeplink3.DeepLink
import deeplink3.UriLink
import di.appModule as deepLinkResolutionModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Deeplink module.
 */
val deepLinkMapperModule = module {
    // Deep link repository, use case and URI validator that the deep link view model takes.
    includes(deepLinkResolutionModule)

    // The splash and onboarding resolve incoming links through this view model (getViewModel).
    viewModel {
        DeepLinkViewModel(
            getDeepLinkFromWebUrl = get(),
            getDeepLinkFromUriLink = get(),
            uriValidator = get(),
        )
    }

    // The splash reads the link it was opened with through this parser (inject()).
    factory<DeepLinkParser> { DeepLinkParserImpl() }

    // Registered under a name, so lookups must pass the same qualifier.
    factory<ObjectMapper<DeepLink.ClientDeepLink?, UriLink>>(named(clientDeepLinkMapperName)) {
        // factory scope: every request builds a new mapper.
        ClientDeepLinkMapper(get(ClientDeepLinkSource::class, null, null))
    }
}
