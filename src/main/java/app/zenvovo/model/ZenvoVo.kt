package app.zenvovo.model

import app.cookie.Cookie
import categoryorigin.OriginMethod

/**
 * How to open the web checkout page: its URL and HTTP method (GET sends headers, POST sends a
 * body), scripts injected into the page, and cookies set before loading.
 */
data class ZenvoVo(
    val url: String,
    val method: OriginMethod,
    val headers: Map<String, String>?,
    val body: String?,
    val scripts: Scripts,
    val cookies: List<Cookie>?
) {
    /** Inline CSS and JavaScript text to inject; either may be null. */
    data class Scripts(
        val css: String?,
        val javascript: String?
    )
}
