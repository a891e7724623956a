package categorydeeplink

import app.core.mapper.ObjectMapper
import deeplink3.DeepLink
import deeplink3.UriLink
import urivalidation.UriValidator

/**
 * The deep link a category's link opens, parsed as the app parses its links.
 */
class GetCategoryDeepLink(
    private val uriValidator: UriValidator,
    private val uriLinkToDeepLinkMapper: ObjectMapper<DeepLink?, UriLink>
) {

    fun execute(deepLink: String): DeepLink? = uriLinkToDeepLinkMapper.map(UriLink(uriValidator.validate(deepLink), null))
}
