/*
 * Contract for link handlers: return true when the URL was handled.
 */
package webview.links

import androidx.fragment.app.FragmentActivity

interface UrlHandler {
    fun handleUrl(activity: FragmentActivity, url: String): Boolean
}
