package ui.webview

import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import app.result2.WishlistError

/**
 * Abstract WebView client that exposes the last finished URL and SSL and resource errors as
 * LiveData, plus a URL-override handler that can be swapped in.
 */
abstract class WebViewClientEvents: WebViewClient() {
    abstract val url: LiveData<String>
    abstract val sslErrors: LiveData<WishlistError>
    abstract val resourceErrors: LiveData<WishlistError>

    abstract fun setUrlOverrideHandler(urlOverrideHandler: (url: String) -> Boolean)
}
