/*
 * Koin factory that builds the mapper turning network account content into domain content types.
 * It resolves seven custom-data mappers from the scope, each under its own qualifier name. It then
 * resolves an unqualified custom content mapper, a deep-link use case and a URI validator. All ten
 * are handed to NetworkToDomainAccountContentTypeMapperImpl by name.
 */
package account.di

import deeplink.GetDeepLinkUseCase
import app.account.mapper.NetworkToDomainAccountContentCustomMapper
import app.account.mapper.NetworkToDomainAccountContentTypeMapper
import mapper.NetworkToDomainAccountContentTypeMapperImpl
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import urivalidation.UriValidator

class NetworkToDomainAccountContentMapperFactory : Function2<Scope, ParametersHolder, NetworkToDomainAccountContentTypeMapper> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NetworkToDomainAccountContentTypeMapper {
    // All seven custom-data lookups share the erased ObjectMapper type, so only their qualifier
    // names keep them apart. Each name needs its own registered definition.
    val customTitleDataMapper = scope.get<ObjectMapper<Any, Any>>(
      named("networkToDomainAccountContentTitleCustomDataMapperName")
    )

    val customLinkDataMapper = scope.get<ObjectMapper<Any, Any>>(
      named("networkToDomainAccountContentLinkCustomDataMapperName")
    )

    val customSpaceCustomDataMapper = scope.get<ObjectMapper<Any, Any>>(
      named("networkToDomainAccountContentSpaceCustomDataMapperName")
    )

    val customBannerDataMapper = scope.get<ObjectMapper<Any, Any>>(
      named("networkToDomainAccountContentBannerCustomDataMapperName")
    )

    // From here on, the custom-data mappers are typed to return Any? rather than Any.
    val customLoginRegisterDataMapper = scope.get<ObjectMapper<Any, Any?>>(
      named("networkToDomainAccountContentLoginRegisterCustomDataMapperName")
    )

    // The qualifier here says Welcome, while the variable is called customLoggedUserDataMapper.
    // The welcome-named definition is what fills the logged-user slot.
    val customLoggedUserDataMapper = scope.get<ObjectMapper<Any, Any?>>(
      named("networkToDomainAccountContentWelcomeCustomDataMapperName")
    )

    val customLogoutDataMapper = scope.get<ObjectMapper<Any, Any?>>(
      named("networkToDomainAccountContentLogoutCustomDataMapperName")
    )

    val customNetworkToDomainAccountContentMapper = scope.get<NetworkToDomainAccountContentCustomMapper>()
    val getDeepLinkUseCase = scope.get<GetDeepLinkUseCase>()
    val uriValidator = scope.get<UriValidator>()
    // Named arguments pin each mapper to its slot. Because several arguments share a type,
    // swapping two names would still compile but send data to the wrong mapper.
    return NetworkToDomainAccountContentTypeMapperImpl(
      customTitleDataMapper = customTitleDataMapper,
      customLinkDataMapper = customLinkDataMapper,
      customSpaceCustomDataMapper = customSpaceCustomDataMapper,
      customBannerDataMapper = customBannerDataMapper,
      customLoginRegisterDataMapper = customLoginRegisterDataMapper,
      customLoggedUserDataMapper = customLoggedUserDataMapper,
      customLogoutDataMapper = customLogoutDataMapper,
      customNetworkToDomainAccountContentMapper = customNetworkToDomainAccountContentMapper,
      getDeepLinkUseCase = getDeepLinkUseCase,
      uriValidator = uriValidator
    )
  }
}
