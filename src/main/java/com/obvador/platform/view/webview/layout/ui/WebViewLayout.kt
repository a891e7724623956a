package com.obvador.platform.view.webview.layout.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.obvador.platform.view.webview.R
import web.settings.Css
import web.settings.CssSettings
import web.settings.Javascript
import web.settings.JavascriptSettings
import web.settings.WebHttpMethod
import web.settings.WebSettings
import webview.links.WebViewInjector
import webview.links.WebViewInjectorImpl

/**
 * A layout holding one WebView that loads a page as [WebSettings] describe it: cookies are set
 * first, the page is requested with GET (and headers) or POST (and a body), and the CSS and
 * JavaScript are injected once the page has finished loading ([WebViewInjector]).
 */
open class WebViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val webView: WebView = WebView(context)

    private var settings: WebSettings? = null

    private val injector: WebViewInjector = WebViewInjectorImpl()

    init {
        webView.id = R.id.webScreenWebView
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setUp(webSettings: WebSettings) {
        settings = webSettings
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                settings?.let { injectScripts(view, it) }
            }

            @Deprecated("Also reached through the WebResourceRequest form, which calls this one.")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = overrideUrlLoading(url)
        }
        setCookies(webSettings)
        when (val method = webSettings.httpMethod) {
            is WebHttpMethod.Get -> webView.loadUrl(webSettings.url, method.headers ?: emptyMap())
            is WebHttpMethod.Post -> webView.postUrl(webSettings.url, (method.body ?: "").toByteArray())
        }
    }

    /** Whether a link tapped in the page is taken out of it (true) or loads there (false). */
    protected open fun overrideUrlLoading(url: String): Boolean = false

    private fun setCookies(webSettings: WebSettings) {
        if (webSettings.cookies.isEmpty()) return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        webSettings.cookies.forEach { cookie ->
            val attributes = buildString {
                append("${cookie.name}=${cookie.value}")
                cookie.domain?.let { append("; Domain=$it") }
                append("; Path=${cookie.path ?: "/"}")
            }
            cookieManager.setCookie(cookie.domain ?: webSettings.url, attributes)
        }
        cookieManager.flush()
    }

    // The settings' CSS and JavaScript, added to the page by the app's injector.
    private fun injectScripts(view: WebView, webSettings: WebSettings) {
        when (val css = webSettings.toBeRemovedCSSSrc) {
            is CssSettings.Url -> injector.injectCss(view, Css.Url(css.url))
            is CssSettings.Text -> injector.injectCss(view, Css.Content(css.text))
            null -> Unit
        }
        when (val js = webSettings.toBeRemovedJsSrc) {
            is JavascriptSettings.Url -> injector.injectJavascript(view, Javascript.Url(js.url))
            is JavascriptSettings.Text -> injector.injectJavascript(view, Javascript.Content(js.text))
            null -> Unit
        }
    }
}
