package com.obvador.platform.view.webview.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * What [PoqWebViewFragment] shows: the page's url and the toolbar's title, read from the
 * fragment's arguments ("url", "title") by NavArgsLazy through [fromBundle].
 */
data class WebViewViewModel(val url: String, val title: String?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
        putString("title", title)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewViewModel = WebViewViewModel(
            bundle.getString("url") ?: throw IllegalArgumentException("Required argument \"url\" is missing"),
            bundle.getString("title")
        )
    }
}
