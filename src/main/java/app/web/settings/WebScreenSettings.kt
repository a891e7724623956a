package app.web.settings

import android.content.res.Resources
import org.koin.core.context.GlobalContext
import web.resources.WebStrings

/**
 *  Provides WebScreen configuration
 */
data class WebScreenSettings(
        val cssUrl: String = GlobalContext.get().get<Resources>(Resources::class, null, null).run {
            "${getString(WebStrings.baseUrl)}/assets/web/css/%s/%s"
        },
        val jsUrl: String = GlobalContext.get().get<Resources>(Resources::class, null, null).run {
            "${getString(WebStrings.baseUrl)}/assets/web/js/%s/%s"
        }
) {
    // Both default URLs are format patterns; callers fill the country config id and the user type.
    private companion object
}
