/*
 * Turns a banner's action type and parameter into a Deeplink by exact, case-sensitive matching on
 * the action type string. Link actions go through the UriValidator and then the injected UriLink
 * mapper, numeric actions parse the parameter as an Int, and the rest build fixed targets. An
 * unmatched or null action type yields null.
 */
package app.banner2

import app.core.mapper.ObjectMapper
import deeplink3.DeepLink as Deeplink
import deeplink3.DeepLink.CategoryList
import deeplink3.DeepLink.Details
import deeplink3.DeepLink.Listing
import deeplink3.DeepLink.LookBook
import deeplink3.DeepLink.Orders
import deeplink3.DeepLink.Settings
import deeplink3.DeepLink.Store
import deeplink3.DeepLink.Tab
import deeplink3.UriLink
import urivalidation.UriValidator

/**
 * Network bannerDeeplinkMapper to [Deeplink] mapper implementation.
 *
 * @property uriValidator Url validator.
 * @property deeplinkMapper [Deeplink] object mapper.
 */
internal class BannerDeeplinkMapperImpl(
    private val uriValidator: UriValidator,
    private val deeplinkMapper: ObjectMapper<Deeplink?, UriLink>
) : BannerDeeplinkMapper {

    /**
     * Returns null when actionType matches no branch; title is only copied into targets that carry
     * one.
     */
    override fun toDeeplink(actionType: String?, actionParameter: String, title: String): Deeplink? {
        var deeplink: Deeplink? = null
        when (actionType) {
            "link" -> {
                // The validated parameter is wrapped with a null second argument, and the injected
                // mapper may itself return null.
                deeplink = deeplinkMapper.map(
                    UriLink(uriValidator.validate(actionParameter), null)
                )
            }
            "lookbook" -> {
                // For example "12" gives LookBook(id = 12, title), while "abc" parses to null and
                // so yields no deeplink.
                deeplink = actionParameter.toIntOrNull()?.let { id ->
                    LookBook(
                        id = id,
                        title = title
                    )
                }
            }
            "category" -> {
                // The parameter is kept as a string here, so any value, even a blank one, produces
                // a listing.
                deeplink = Listing.ListingCategory(
                    id = actionParameter,
                    title = title
                )
            }
            "myprofile" -> {
                // Fixed targets from here on ignore both actionParameter and title.
                deeplink = Tab.TabFirst
            }
            "subcategories" -> {
                // A parameter that is not an integer yields no deeplink.
                deeplink = actionParameter.toIntOrNull()?.let { id ->
                    CategoryList(
                        id = id,
                        title = title
                    )
                }
            }
            "page" -> {
                // A parameter that is not an integer yields no deeplink.
                deeplink = actionParameter.toIntOrNull()?.let { id ->
                    Details.DetailsById(
                        id = id,
                        title = title
                    )
                }
            }
            "shop" -> {
                deeplink = Orders
            }
            "wishlist" -> {
                deeplink = Settings
            }
            "storefinder" -> {
                deeplink = Store.StoreList
            }
            "scan" -> {
                deeplink = Deeplink.Notifications
            }
        }
        return deeplink
    }

    companion object
}
