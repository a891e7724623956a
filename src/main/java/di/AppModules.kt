/*
 * Registers Koin factories for the deep-link use case, the deep-link repository and the URI
 * validator, and each one is built from a single Definition lambda stored in a local value.
 * Because these are factories, every lookup creates a new instance. Constructor dependencies are
 * resolved with unqualified get() calls.
 */
package di

import deeplink.DeepLinkRepository
import deeplink.DeepLinkRepositoryImpl
import deeplink.GetDeepLinkUseCase
import deeplink.GetDeepLinkUseCaseImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import urivalidation.UriValidator
import uri.UriValidatorImpl

// Every binding is registered twice: without a qualifier and under a "Platform"-prefixed qualifier.
val appModule: Module = module {
    val getDeepLinkUseCaseDefinition: Definition<GetDeepLinkUseCase> = {
        GetDeepLinkUseCaseImpl(
            deepLinkApi = get(),
        )
    }
    factory<GetDeepLinkUseCase>(definition = getDeepLinkUseCaseDefinition)
    // The qualifier is the string Platform followed by the fully qualified class name, for example
    // Platformdeeplink.GetDeepLinkUseCase, and lookups must use exactly that name.
    factory<GetDeepLinkUseCase>(
        named("Platform" + GetDeepLinkUseCase::class.java.name),
        getDeepLinkUseCaseDefinition,
    )

    // getDeepLinkUseCase = get() resolves the unqualified GetDeepLinkUseCase binding registered
    // above, not the Platform-qualified one.
    val deepLinkRepositoryDefinition: Definition<DeepLinkRepository> = {
        DeepLinkRepositoryImpl(
            deepLinkApi = get(),
            countryConfigSource = get(),
            getDeepLinkUseCase = get(),
        )
    }
    factory<DeepLinkRepository>(definition = deepLinkRepositoryDefinition)
    factory<DeepLinkRepository>(
        named("Platform" + DeepLinkRepository::class.java.name),
        deepLinkRepositoryDefinition,
    )

    val uriValidatorDefinition: Definition<UriValidator> = {
        UriValidatorImpl(
            uriRepository = get(),
        )
    }
    factory<UriValidator>(definition = uriValidatorDefinition)
    factory<UriValidator>(
        named("Platform" + UriValidator::class.java.name),
        uriValidatorDefinition,
    )
}
