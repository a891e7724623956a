package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.application.R
import app.databinding.WebViewErrorBinding
import app.image.BaseActivity
import livedata2.observeWithOwner
import org.koin.android.ext.android.inject
import webview.WebViewContract

/**
 * Screen showing a web page that needs the user's session: its view model (webViewModule's
 * AuthWebViewModel) gives the page's settings, with the account's cookies when logged in, and
 * the web view layout loads them; the progress bar shows while the cookies load, the error screen
 * when they fail.
 */
class PoqWebViewAuthActivity : BaseActivity() {

    private val viewModel: WebViewContract by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WebViewErrorBinding>(this, R.layout.rb_web_screen_view)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        val title = intent.getStringExtra(EXTRA_TITLE)
        // Without a title the screen keeps its label.
        title?.let { setToolbarTitle(it) }
        viewModel.state.observeWithOwner(this) { binding.webView.setUp(it) }
        viewModel.errors.observeWithOwner(this) { binding.errorScreen.visibility = View.VISIBLE }
        viewModel.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty(), title)
    }

    companion object {
        const val EXTRA_TITLE = "keyTitle"
        const val EXTRA_URL = "keyUrl"

        fun createIntent(context: Context, title: String?, url: String): Intent =
            Intent(context, PoqWebViewAuthActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
            }
    }
}
