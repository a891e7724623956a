package app.web.settings

import android.content.res.Resources
import org.koin.core.context.GlobalContext
import web.resources.WebStrings

/**
 *  Provides WebScreen configuration
 */
data class WebScreenSettings(
        val cssUrl: String = GlobalContext.get().get<Resources>(Resources::class, null, null).run {
            "${getString(WebStrings.baseUrl)}/assets/web/css/%d/%s"
        },
        val jsUrl: String = GlobalContext.get().get<Resources>(Resources::class, null, null).run {
            "${getString(WebStrings.baseUrl)}/assets/web/js/%d/%s"
        }
) {
    // Both default URLs are format patterns; callers must fill %d and %s.
    private companion object
}
