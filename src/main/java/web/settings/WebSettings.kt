/*
 * Value holding a page load's settings; the refresh title and both CSS and JavaScript settings are
 * nullable, while url and cookies are not.
 */
package web.settings

import app.cookie.Cookie

data class WebSettings(
    val url: String,
    val httpMethod: WebHttpMethod,
    val pullToRefreshTitle: String?,
    val toBeRemovedCSSSrc: CssSettings?,
    val toBeRemovedJsSrc: JavascriptSettings?,
    val cookies: List<Cookie>
)
