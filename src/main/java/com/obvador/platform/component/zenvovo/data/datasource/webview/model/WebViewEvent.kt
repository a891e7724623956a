package com.obvador.platform.component.zenvovo.data.datasource.webview.model

/** A message the web checkout page posts to the app: its name and JSON payload. */
data class WebViewEvent(
    val name: String,
    val payload: String?
)
