/*
 * Loads a content page by id and shows its HTML body in a transparent WebView with JavaScript on,
 * keeping the view hidden until the page finishes loading. setPageId fetches the page from the
 * PageProvider and, on success, setupWebView installs a client and loads the body. The client
 * injects configured CSS once loading ends and sends every link tap to the deep-link navigator
 * instead of loading it inline. The Rx subscription is held in a disposable set that destroy
 * clears.
 */
package com.obvador.app.platform.view.account

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import application.R
import com.obvador.app.platform.model.PoqAppCloudSettings
import content.ContentCard
import deeplink3.DeepLink
import app.models.TextUtils
import deeplink.navigation.DeepLinkNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import page.sources.PageProvider
import account.tracking.AccountTracker
import webview.injectStyles
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MyAccountPageWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
        WebView(context, attrs, style),
        KoinComponent {

    private companion object {
        private const val DEFAULT_MIME_TYPE = "text/html; charset=utf-8"
        private const val DEFAULT_ENCODING = "utf8"
    }

    private val getPageUseCase by inject<PageProvider>()
    private val disposables = CompositeDisposable()
    /**
     * Resolved lazily; the view's context must be an AppCompatActivity, or the cast fails when the
     * navigator is first used.
     */
    private val linksNavigator by inject<DeepLinkNavigator> { parametersOf(context as AppCompatActivity) }

    init {
        visibility = View.GONE
        setBackgroundColor(Color.TRANSPARENT)
        settings.javaScriptEnabled = true
    }

    override fun destroy() {
        super.destroy()
        disposables.dispose()
    }

    fun setPageId(pageId: Int) {
        // take(1) ends the subscription after the first emission, so a failed first result leaves
        // the view hidden.
        getPageUseCase.getPage(pageId, false)
                .take(1L)
                .subscribe { repositoryModel ->
                    if (repositoryModel.isSuccess) {
                        setupWebView(repositoryModel.data)
                    }
                }.addTo(disposables)
    }

    private fun setupWebView(contentCard: ContentCard) {

        setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                val css = PoqAppCloudSettings.getInstance().getString(R.string.mobileCSS)
                if (!TextUtils.isEmpty(css)) {
                    injectStyles(this@MyAccountPageWebView, css)
                }

                super.onPageFinished(view, url)

                visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                linksNavigator
                        .navigate(this@MyAccountPageWebView.context, DeepLink.WebLink(url, PoqAppCloudSettings.getInstance().getString(R.string.myAccountTitle)))

                if (url.contains("signup")) {
                    get<AccountTracker>().trackProfileLinkClicked(url)
                }

                // Returning true stops the WebView from loading the URL itself; URLs containing
                // "signup" are also reported to the account tracker.
                return true
            }
        })

        loadDataWithBaseURL(null, contentCard.body, DEFAULT_MIME_TYPE, DEFAULT_ENCODING, null)
    }

}
