/*
 * Shows a web page in a fragment: it inflates the layout, makes its toolbar the activity's action
 * bar with a close action and a title, then hands the URL to the WebViewView, which is also
 * registered for the fragment's lifecycle events.
 */
package com.obvador.platform.view.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavArgsLazy
import app.image.setupToolbarClose
import webviewresources.R

open class PoqWebViewFragment : BaseWebViewFragment() {

  /**
   * Arguments are read lazily on first use through FragmentArgumentsProvider, so a fragment opened
   * without arguments throws at that point.
   */
  private val viewModelDelegate = NavArgsLazy(WebViewViewModel::class, FragmentArgumentsProvider(fragment = this))
  private val viewModel: WebViewViewModel by viewModelDelegate

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_web_view, container, false)
    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

    val activity = requireActivity() as AppCompatActivity
    activity.setSupportActionBar(toolbar)
    activity.setupToolbarClose()
    activity.supportActionBar?.let {
      it.title = viewModel.title
    }

    val webView = view.requireViewById<WebViewView>(R.id.web_view_container)
    lifecycle.addObserver(webView)
    webView.setUp(viewModel.url)

    return view
  }
}
