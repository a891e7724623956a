package app.di.module2

import app.core.mapper.ObjectMapper
import app.links2.clientDeepLinkMapperName
import deeplink.mapper.ClientDeepLinkMapper
import deeplink.source.ClientDeepLinkSource
import deeplink3.DeepLink
import deeplink3.UriLink
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Deeplink module.
 */
val deepLinkMapperModule = module {
    // Registered under a name, so lookups must pass the same qualifier.
    factory<ObjectMapper<DeepLink.ClientDeepLink?, UriLink>>(named(clientDeepLinkMapperName)) {
        // factory scope: every request builds a new mapper.
        ClientDeepLinkMapper(get(ClientDeepLinkSource::class, null, null))
    }
}
