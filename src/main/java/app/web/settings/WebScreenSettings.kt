package app.web.settings

import android.content.res.Resources
import web.resources.WebStrings

/**
 *  Provides WebScreen configuration
 */
data class WebScreenSettings(
        val cssUrl: String = zj0.a_2.d().h().d().g(Resources::class, null, null).run {
            "${getString(WebStrings.baseUrl)}/assets/web/css/%d/%s"
        },
        val jsUrl: String = zj0.a_2.d().h().d().g(Resources::class, null, null).run {
            "${getString(WebStrings.baseUrl)}/assets/web/js/%d/%s"
        }
) {
    // Both default URLs are format patterns; callers must fill %d and %s.
    private companion object
}
