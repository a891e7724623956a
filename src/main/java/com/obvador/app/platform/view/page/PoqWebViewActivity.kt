/*
 * Opens a web page from an intent that createIntent fills with a url and an optional title;
 * onCreate packs both into a WebViewViewModel bundle, which becomes the arguments of
 * PoqWebViewFragment in the container.
 */
package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.application.R
import app.image.BaseActivity
import com.obvador.platform.view.webview.ui.PoqWebViewFragment
import com.obvador.platform.view.webview.ui.WebViewViewModel

/**
 * Screen showing a web page: [PoqWebViewFragment] loads the url, the title in its toolbar.
 */
class PoqWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poq_web_view)
        // On recreation the fragment manager restores the fragment, so it is only created the
        // first time.
        if (savedInstanceState == null) {
            val fragment = PoqWebViewFragment().apply {
                // A missing url becomes an empty string, while the title may stay null.
                arguments = WebViewViewModel(intent.getStringExtra(EXTRA_URL).orEmpty(), intent.getStringExtra(EXTRA_TITLE)).toBundle()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.web_view_fragment_container, fragment)
                .commit()
        }
    }

    companion object {
        const val EXTRA_TITLE = "keyTitle"
        const val EXTRA_URL = "keyUrl"

        fun createIntent(context: Context, title: String?, url: String): Intent =
            Intent(context, PoqWebViewActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
            }
    }
}
