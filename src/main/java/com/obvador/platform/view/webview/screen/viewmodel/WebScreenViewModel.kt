package com.obvador.platform.view.webview.screen.viewmodel

import androidx.lifecycle.ViewModel
import webview.WebViewContract

/**
 * The web screen's view model, kept in its fragment's view model store: loads a page as
 * [webView] does (webViewModule's AuthWebViewModel: with the account's cookies when logged in).
 */
class WebScreenViewModel(private val webView: WebViewContract) : ViewModel(), WebViewContract by webView
