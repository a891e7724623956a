/*
 * Product details for sharing: ids, link, title and an optional description.
 */
package app.share

data class ShareContent (
    val productId: String,
    val clientId: String,
    val link: String,
    val title: String,
    val description: String?
)
