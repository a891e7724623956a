/*
 * Lets a web screen request a page and observe loading, errors and the resulting settings.
 */
package webview

import androidx.lifecycle.LiveData
import app.result2.WishlistError
import web.settings.WebSettings

interface WebViewContract {
    fun loadUrl(url: String, title: String?)
    val loading: LiveData<Boolean>
    val errors: LiveData<WishlistError>
    val state: LiveData<WebSettings>
    val isBusy: Boolean
}
