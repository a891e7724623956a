package com.obvador.platform.view.webview.layout.ui

import android.content.Context
import android.util.AttributeSet
import app.image.getFragmentActivity
import app.result2.Result
import deeplink.GetDeepLinkUseCase
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import deeplink3.UriLink
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import urivalidation.UriValidator
import webview.links.ContactLinkHandler

/**
 * The app's web view layout. Links that the app handles don't load in the page: mailto and tel
 * links go to [ContactLinkHandler], links to the app's own screens (a scheme other than http or
 * https) to the deep link navigator. Web links load in the page.
 */
open class PoqWebViewLayout(context: Context, attrs: AttributeSet?) : WebViewLayout(context, attrs), KoinComponent {

    override fun overrideUrlLoading(url: String): Boolean {
        val activity = context.getFragmentActivity()
        if (ContactLinkHandler().handleUrl(activity, url)) return true
        val deepLink = get<GetDeepLinkUseCase>()(UriLink(get<UriValidator>().validate(url), null))
        if (deepLink !is Result.Success || deepLink.value is DeepLink.WebLink) return false
        get<DeepLinkNavigator> { parametersOf(activity) }.navigate(activity, deepLink.value)
        return true
    }
}
