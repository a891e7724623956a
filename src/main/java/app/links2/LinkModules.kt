/*
 * Registers, in a Koin module, what turns links into deep links: a link resolver, a
 * UriLink-to-DeepLink mapper that delegates to six qualified mappers, their URI helper, the links
 * API and repository, and the network/domain mappers. Asking for LinkResolver makes Koin build the
 * deep link mapper, which pulls each delegate by qualifier, and a ResultMapper that wraps a
 * NetworkUriLink mapper, which in turn takes a custom map mapper. Qualifiers are plain strings, so
 * every get(named(...)) must match a registration string exactly; a mismatch fails only when the
 * requesting factory first runs.
 */
package app.links2

import app.core.mapper.EmptyMapMapper
import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper
import app.deeplink2.ProductDetailUriMapper as CategoryListDeepLinkMapper
import app.deeplink2.EmptyUriMapper as ClientDeepLinkMapper
import app.deeplink2.LookbookUriMapper as LookBookDeepLinkMapper
import app.deeplink2.ListingUriMapper as PageDeepLinkMapper
import app.deeplink2.RoutedUriLinkMapper as ProductDeepLinkMapper
import app.deeplink2.ProductLinkMapper as StoreDeepLinkMapper
import app.deeplink2.UriLinkMapper
import app.deeplink2.UriDeepLinkMapper as UriLinkToDeepLinkMapper
import app.links.NetworkWebUrlMapper as DomainToNetworkWebUrlMapper
import app.links.NetworkUriLinkMapper as NetworkToDomainUriLinkMapper
import app.links.domain.LinkResolver
import app.links.data.WebLinkResolver
import deeplink3.DeepLink
import deeplink3.UriLink
import deeplink3.WebUrl
import app.links.repository.LinksRepository
import app.links.repository.LinksRepositoryImpl
import app.result2.Result as DataResult
import app.result2.WishlistError as ResultError
import app.result2.ResultMapper
import app.uri.UriHelper
import app.uri.UriParser
import com.obvador.platform.component.links.data.datasource.network.api.LinksApi
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifiers are the JVM names of the imported classes, not of the alias names; this one is
 * "app.deeplink2.UriDeepLinkMapper". Moving or renaming a class therefore changes the qualifier
 * that registrations and lookups both use.
 */
val uriLinkToDeepLinkMapperName: String = UriLinkToDeepLinkMapper::class.java.name
val categoryListDeepLinkMapperName: String = CategoryListDeepLinkMapper::class.java.name
val lookBookDeepLinkMapperName: String = LookBookDeepLinkMapper::class.java.name
val storeDeepLinkMapperName: String = StoreDeepLinkMapper::class.java.name
val pageDeepLinkMapperName: String = PageDeepLinkMapper::class.java.name
val productDeepLinkMapperName: String = ProductDeepLinkMapper::class.java.name
val clientDeepLinkMapperName: String = ClientDeepLinkMapper::class.java.name
/**
 * Serves both the registration of the NetworkUriLink mapper and its lookup inside the ResultMapper
 * definition, which keeps the two in step.
 */
val networkToDomainUriLinkMapperName: String = NetworkToDomainUriLinkMapper::class.java.name
val domainToNetworkWebUrlMapperName: String = DomainToNetworkWebUrlMapper::class.java.name

/**
 * Starts empty and nothing in this module adds to it; the same list object is handed to every
 * UriLinkToDeepLinkMapper the factory creates.
 */
val mappers: ArrayList<UriLinkMapper> = ArrayList()

/**
 * Every definition is registered twice: once under its own qualifier and once more under a
 * qualifier made of that qualifier's value, "Platform" and the registered type's class name.
 */
val module: Module = module {
    // Runs on every resolution, building a new resolver and new dependencies each time.
    // linksApiService and authenticationHeadersFactory are resolved by type alone, so an
    // unqualified definition of each type must be loaded or resolution throws.
    val linkResolverDefinition: Scope.(ParametersHolder) -> LinkResolver =
        {
            WebLinkResolver(
                uriLinkToDeepLinkMapper = get(named(uriLinkToDeepLinkMapperName)),
                linksApiService = get(),
                authenticationHeadersFactory = get(),
                networkToDomainUriLinkPoqResultMapper = get(named("NetworkToDomainUriLinkPoqResultMapperName")),
                domainToNetworkWebUrlMapper = get(named(domainToNetworkWebUrlMapperName)),
            )
        }

    // Each factory call registers its definition as it is evaluated; the list only groups the two
    // calls. The second qualifier here is "Platformapp.links.domain.LinkResolver".
    listOf(
        factory(definition = linkResolverDefinition),
        factory(named("Platform" + LinkResolver::class.java.name), linkResolverDefinition),
    )

    // Pulls six delegates by their qualifiers plus the unqualified UriHelper. Each delegate is a
    // new factory instance, so one resolution builds eight objects.
    val deepLinkMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<DeepLink?, UriLink> =
        {
            UriLinkToDeepLinkMapper(
                uriHelper = get(),
                categoryListDeepLinkMapper = get(named(categoryListDeepLinkMapperName)),
                lookBookDeepLinkMapper = get(named(lookBookDeepLinkMapperName)),
                storeDeepLinkMapper = get(named(storeDeepLinkMapperName)),
                pageDeepLinkMapper = get(named(pageDeepLinkMapperName)),
                productDeepLinkMapper = get(named(productDeepLinkMapperName)),
                clientDeepLinkMapper = get(named(clientDeepLinkMapperName)),
                uriLinkToAdditionalDeeplinkMapperList = mappers,
            )
        }

    // Generic arguments are erased on the JVM, so Koin keys every ObjectMapper definition here by
    // the ObjectMapper class plus its qualifier. The distinct qualifiers are what stop these
    // factories from colliding. This platform copy's qualifier is
    // "app.deeplink2.UriDeepLinkMapperPlatformapp.core.mapper.ObjectMapper".
    listOf(
        factory(named(uriLinkToDeepLinkMapperName), deepLinkMapperDefinition),
        factory(named(uriLinkToDeepLinkMapperName + "Platform" + ObjectMapper::class.java.name), deepLinkMapperDefinition),
    )

    // Bound to the UriHelper type, so every uriHelper = get() in this module receives a new
    // UriParser.
    val uriHelperDefinition: Scope.(ParametersHolder) -> UriHelper =
        {
            UriParser()
        }

    listOf(
        factory(definition = uriHelperDefinition),
        factory(named("Platform" + UriHelper::class.java.name), uriHelperDefinition),
    )

    // The declared return type, not CategoryListDeepLinkMapper, is the type Koin records for this
    // definition.
    val categoryListLinkResolverDefinition: Scope.(ParametersHolder) -> ObjectMapper<DeepLink.CategoryList, UriLink> =
        {
            CategoryListDeepLinkMapper(uriHelper = get())
        }

    listOf(
        factory(named(categoryListDeepLinkMapperName), categoryListLinkResolverDefinition),
        factory(named(categoryListDeepLinkMapperName + "Platform" + ObjectMapper::class.java.name), categoryListLinkResolverDefinition),
    )

    // Built the same way as the other UriHelper-based delegates, differing only in qualifier and
    // output type.
    val lookBookResolverDefinition: Scope.(ParametersHolder) -> ObjectMapper<DeepLink.LookBook, UriLink> =
        {
            LookBookDeepLinkMapper(uriHelper = get())
        }

    listOf(
        factory(named(lookBookDeepLinkMapperName), lookBookResolverDefinition),
        factory(named(lookBookDeepLinkMapperName + "Platform" + ObjectMapper::class.java.name), lookBookResolverDefinition),
    )

    val storeLinkResolverDefinition: (Scope.(ParametersHolder) -> ObjectMapper<DeepLink.Store, UriLink>) =
        {
            StoreDeepLinkMapper(uriHelper = get())
        }

    listOf(
        factory(named(storeDeepLinkMapperName), storeLinkResolverDefinition),
        factory(named(storeDeepLinkMapperName + "Platform" + ObjectMapper::class.java.name), storeLinkResolverDefinition),
    )

    val pageLinkResolverDefinition: (Scope.(ParametersHolder) -> ObjectMapper<DeepLink.Details, UriLink>) =
        {
            PageDeepLinkMapper(uriHelper = get())
        }

    listOf(
        factory(named(pageDeepLinkMapperName), pageLinkResolverDefinition),
        factory(named(pageDeepLinkMapperName + "Platform" + ObjectMapper::class.java.name), pageLinkResolverDefinition),
    )

    // The declared output type DeepLink.Listing? admits null.
    val productLinkResolverDefinition: (Scope.(ParametersHolder) -> ObjectMapper<DeepLink.Listing?, UriLink>) =
        {
            ProductDeepLinkMapper(uriHelper = get())
        }

    listOf(
        factory(named(productDeepLinkMapperName), productLinkResolverDefinition),
        factory(named(productDeepLinkMapperName + "Platform" + ObjectMapper::class.java.name), productLinkResolverDefinition),
    )

    // The only delegate built without dependencies; its output type DeepLink.ClientDeepLink? is
    // nullable.
    val linkEmptyResolverDefinition: (Scope.(ParametersHolder) -> ObjectMapper<DeepLink.ClientDeepLink?, UriLink>) =
        {
            ClientDeepLinkMapper()
        }

    listOf(
        factory(named(clientDeepLinkMapperName), linkEmptyResolverDefinition),
        factory(named(clientDeepLinkMapperName + "Platform" + ObjectMapper::class.java.name), linkEmptyResolverDefinition),
    )

    // api resolves to the LinksApi single below; resultWrapper is resolved by type alone.
    val linksRepositoryDefinitionFactory: Scope.(ParametersHolder) -> LinksRepository = {
        LinksRepositoryImpl(
            api = get(),
            resultWrapper = get(),
        )
    }

    /** Factory definition for the links repository */
    listOf(
        factory(definition = linksRepositoryDefinitionFactory),
        factory(named("Platform" + LinksRepository::class.java.name), linksRepositoryDefinitionFactory),
    )

    /** Creates the links api from Retrofit */
    val linkApiDefinitionFactory: Scope.(ParametersHolder) -> LinksApi = {
        get<Retrofit>().create(LinksApi::class.java)
    }

    /** Singleton definition for the links api; the "Platform" copy is a factory */
    listOf(
        single(definition = linkApiDefinitionFactory),
        factory(named("Platform" + LinksApi::class.java.name), linkApiDefinitionFactory),
    )

    // The declared type lifts each type argument of the wrapped mapper, ObjectMapper<UriLink,
    // NetworkUriLink>, into a DataResult with ResultError.
    val networkToDomainUriLinkPoqResultMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<DataResult<UriLink, ResultError>, DataResult<NetworkUriLink, ResultError>> =
        {
            ResultMapper(
                objectMapper = get(named(networkToDomainUriLinkMapperName)),
            )
        }

    // This literal must match the string the LinkResolver definition passes to named(); only one
    // of the two is covered by a shared constant.
    listOf(
        factory(named("NetworkToDomainUriLinkPoqResultMapperName"), networkToDomainUriLinkPoqResultMapperDefinition),
        factory(named("NetworkToDomainUriLinkPoqResultMapperName" + "Platform" + ObjectMapper::class.java.name), networkToDomainUriLinkPoqResultMapperDefinition),
    )

    // uriValidator is resolved by type alone; the custom mapper comes from the
    // "UriLinkCustomAnyToMapMapperName" registration.
    val networkUriLinkDefinition: (Scope.(ParametersHolder) -> ObjectMapper<UriLink, NetworkUriLink>) =
        {
            NetworkToDomainUriLinkMapper(
                customMapToAnyMapper = get(named("UriLinkCustomAnyToMapMapperName")),
                uriValidator = get(),
            )
        }

    listOf(
        factory(named(networkToDomainUriLinkMapperName), networkUriLinkDefinition),
        factory(named(networkToDomainUriLinkMapperName + "Platform" + ObjectMapper::class.java.name), networkUriLinkDefinition),
    )

    // Registered as ObjectMapper<Any?, Map<String, Any>>, the type its consumer's
    // customMapToAnyMapper receives.
    val customAnyToNullUriLinkMapperDefinition: (Scope.(ParametersHolder) -> ObjectMapper<Any?, Map<String, Any>>) =
        {
            NullMapMapper()
        }

    listOf(
        factory(named("UriLinkCustomAnyToMapMapperName"), customAnyToNullUriLinkMapperDefinition),
        factory(named("UriLinkCustomAnyToMapMapperName" + "Platform" + ObjectMapper::class.java.name), customAnyToNullUriLinkMapperDefinition),
    )

    // Takes the mapper registered under "WebUrlCustomAnyToMapMapperName", whose type arguments run
    // the other way from the UriLink side's.
    val domainToNetworkWebUrlDefinition: (Scope.(ParametersHolder) -> ObjectMapper<NetworkWebUrl, WebUrl>) =
        {
            DomainToNetworkWebUrlMapper(
                customAnyToMapMapper = get(named("WebUrlCustomAnyToMapMapperName")),
            )
        }

    listOf(
        factory(named(domainToNetworkWebUrlMapperName), domainToNetworkWebUrlDefinition),
        factory(named(domainToNetworkWebUrlMapperName + "Platform" + ObjectMapper::class.java.name), domainToNetworkWebUrlDefinition),
    )

    // Registered as ObjectMapper<Map<String, Any>, Any> and supplied by EmptyMapMapper.
    val customAnyToNullWebUrlMapperDefinition: (Scope.(ParametersHolder) -> ObjectMapper<Map<String, Any>, Any>) =
        {
            EmptyMapMapper()
        }

    // Closes the chain started by the LinkResolver definition; each string literal here must match
    // the lookup in the WebUrl mapper definition.
    listOf(
        factory(named("WebUrlCustomAnyToMapMapperName"), customAnyToNullWebUrlMapperDefinition),
        factory(named("WebUrlCustomAnyToMapMapperName" + "Platform" + ObjectMapper::class.java.name), customAnyToNullWebUrlMapperDefinition),
    )
}
