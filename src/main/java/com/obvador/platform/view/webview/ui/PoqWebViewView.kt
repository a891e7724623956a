/*
 * Loads a URL into the WebView that sits in the layout this view inflates when it is constructed.
 */
package com.obvador.platform.view.webview.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import app.image.inflateBinding
import webviewresources.R

open class PoqWebViewView(context: Context, attrs: AttributeSet?) : WebViewView(context, attrs) {

  protected val binding: ViewDataBinding = inflateBinding(this, R.layout.view_web_view)

  override fun setUp(url: String) {
    with(requireViewById<WebView>(R.id.web_view)) {
      // With a WebViewClient set, followed links load inside this WebView instead of going to
      // another app.
      webViewClient = WebViewClient()
      loadUrl(url)
    }
  }
}
