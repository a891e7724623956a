package web.settings

import cookie.Cookie

/**
 * As a data class, two settings are equal only when every field matches, including the cookie list
 * order.
 */
data class WebSettings(
    val url: String,
    val webHttpMethod: WebHttpMethod,
    val title: String?,
    val css: WebCss?,
    val javascript: WebJavascript?,
    val cookies: List<Cookie>
)
