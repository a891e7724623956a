package com.obvador.platform.view.webview.layout.ui

import android.webkit.WebView
import com.obvador.platform.view.webview.R

/**
 * Let us lookup current layout for a webview.
 *
 * @property layout The main webview layout.
 */
internal class WebViewLookup(private val layout: PoqWebViewLayout) : () -> WebView {

    /**
     * Let us find current webview delegate.
     */
    override fun invoke(): WebView = layout.requireViewById(R.id.webScreenWebView)
}
