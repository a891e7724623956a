/*
 * Converts a ZenvoVo into the WebSettings a web screen needs, choosing the HTTP method from the
 * origin's method and reading the pull-to-refresh title from string resources.
 */
package categorymapping

import android.content.res.Resources
import app.core.mapper.ObjectMapper
import app.zenvovo.model.ZenvoVo
import categoryorigin.OriginMethod
import web.settings.CssSettings as CssSource
import web.settings.JavascriptSettings as JavascriptSource
import web.settings.WebHttpMethod
import web.settings.WebSettings
import webres.R

class CategoryItemMapper(
    private val resources: Resources,
) : ObjectMapper<WebSettings, ZenvoVo> {

    override fun map(origin: ZenvoVo): WebSettings {
        val httpMethod = when (origin.method) {
            // Only GET carries the origin headers and only POST carries the body. Absent CSS or
            // JavaScript stays null, and null cookies become an empty list.
            OriginMethod.Get -> WebHttpMethod.Get(headers = origin.headers)
            OriginMethod.Post -> WebHttpMethod.Post(body = origin.body)
        }

        return WebSettings(
            url = origin.url,
            httpMethod = httpMethod,
            pullToRefreshTitle = resources.getString(R.string.pull_to_refresh_title),
            toBeRemovedCSSSrc = origin.scripts.css?.let { CssSource.Text(it) },
            toBeRemovedJsSrc = origin.scripts.javascript?.let { JavascriptSource.Text(it) },
            cookies = origin.cookies ?: emptyList(),
        )
    }
}
