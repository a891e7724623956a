/*
 * Turns WebView client callbacks into observable values. Finished page URLs go to a
 * MutableLiveData, and resource and SSL failures become WishlistError messages in
 * SingleEventLiveData fields. SSL errors are mapped to localized strings by their primary error
 * code. Decisions about loading a URL go to an optional handler set from outside, with the default
 * behaviour used when no handler is set.
 */
package ui.webview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.result2.WishlistError
import livedata.SingleEventLiveData
import webview.R

class WebViewClientImpl : WebViewClientEvents() {
    /**
     * This is null until setUrlOverrideHandler is called. While it is null,
     * shouldOverrideUrlLoading returns the superclass result.
     */
    private var urlOverrideHandler: ((url: String) -> Boolean)? = null

    override val resourceErrors = SingleEventLiveData<WishlistError>()
    override val sslErrors = SingleEventLiveData<WishlistError>()
    override val url = MutableLiveData<String>()

    // readable message for the primary error of the certificate check
    private fun prettyError(view: WebView, error: SslError): String {
        // Only the primary error is reported. Any code not listed here maps to ssl_error_unknown.
        return when(error.primaryError) {
            SslError.SSL_DATE_INVALID -> view.resources.getString(R.string.ssl_error_date_invalid)
            SslError.SSL_EXPIRED -> view.resources.getString(R.string.ssl_error_expired)
            SslError.SSL_IDMISMATCH -> view.resources.getString(R.string.ssl_error_id_mismatch)
            SslError.SSL_INVALID -> view.resources.getString(R.string.ssl_error_invalid)
            SslError.SSL_NOTYETVALID -> view.resources.getString(R.string.ssl_error_not_yet_valid)
            SslError.SSL_UNTRUSTED -> view.resources.getString(R.string.ssl_error_untrusted)
            else -> view.resources.getString(R.string.ssl_error_unknown)
        }
    }

    override fun setUrlOverrideHandler(urlOverrideHandler: (url: String) -> Boolean) {
        this.urlOverrideHandler = urlOverrideHandler
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        this.url.setValue(url)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Only the description reaches observers; errorCode and failingUrl are not kept.
        resourceErrors.setValue(
            WishlistError.Message(
                description
            )
        )
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The superclass applies its default handling, which cancels the load, before the readable
        // message is published.
        super.onReceivedSslError(view, handler, error)

        sslErrors.setValue(
            WishlistError.Message(prettyError(view, error))
        )
    }

    /**
     * When a handler is set, its Boolean decides whether the WebView skips loading the URL itself;
     * true means the app handles it.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean = urlOverrideHandler?.invoke(request.url.toString()) ?: super.shouldOverrideUrlLoading(view, request)
}
