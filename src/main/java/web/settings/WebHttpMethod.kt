/*
 * Selects the request type: Get carries optional headers, Post an optional body.
 */
package web.settings

sealed class WebHttpMethod {
    data class Get(val headers: Map<String, String>?) : WebHttpMethod()
    data class Post(val body: String?) : WebHttpMethod()
}
