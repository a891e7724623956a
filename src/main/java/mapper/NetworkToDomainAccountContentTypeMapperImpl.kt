package mapper

import app.account.mapper.NetworkToDomainAccountContentCustomMapper
import app.account.mapper.NetworkToDomainAccountContentTypeMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import deeplink.GetDeepLinkUseCase
import urivalidation.UriValidator

/**
 * The account content mapper over the custom data mappers as Koin resolves them by name (their
 * types erased): each one reads a NetworkAccountContent.
 */
@Suppress("UNCHECKED_CAST")
class NetworkToDomainAccountContentTypeMapperImpl(
    customTitleDataMapper: ObjectMapper<Any, Any>,
    customLinkDataMapper: ObjectMapper<Any, Any>,
    customSpaceCustomDataMapper: ObjectMapper<Any, Any>,
    customBannerDataMapper: ObjectMapper<Any, Any>,
    customLoginRegisterDataMapper: ObjectMapper<Any, Any?>,
    customLoggedUserDataMapper: ObjectMapper<Any, Any?>,
    customLogoutDataMapper: ObjectMapper<Any, Any?>,
    customNetworkToDomainAccountContentMapper: NetworkToDomainAccountContentCustomMapper,
    getDeepLinkUseCase: GetDeepLinkUseCase,
    uriValidator: UriValidator
) : NetworkToDomainAccountContentTypeMapper(
    customTitleDataMapper as ObjectMapper<Any?, NetworkAccountContent>,
    customLinkDataMapper as ObjectMapper<Any?, NetworkAccountContent>,
    customSpaceCustomDataMapper as ObjectMapper<Any?, NetworkAccountContent>,
    customBannerDataMapper as ObjectMapper<Any?, NetworkAccountContent>,
    customLoginRegisterDataMapper as ObjectMapper<Any?, NetworkAccountContent>,
    customLoggedUserDataMapper as ObjectMapper<Any?, NetworkAccountContent>,
    customLogoutDataMapper as ObjectMapper<Any?, NetworkAccountContent>,
    customNetworkToDomainAccountContentMapper,
    getDeepLinkUseCase,
    uriValidator
)
