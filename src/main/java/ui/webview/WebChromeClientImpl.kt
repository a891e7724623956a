/*
 * Forwards WebView chrome callbacks into LiveData: geolocation prompts as an origin and callback
 * pair, load progress with a loading flag derived from it, and page titles. Each override calls
 * the superclass first and then sets values with setValue.
 */
package ui.webview

import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData

class WebChromeClientImpl : WebChromeEvents() {
    override val progress = MutableLiveData<Int>()
    override val loading = MutableLiveData<Boolean>(false)
    override val title = MutableLiveData<String>()
    override val geolocationPermissions = MutableLiveData<Pair<String, GeolocationPermissions.Callback>>()

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)

        // The observer gets the callback and must invoke it to grant or deny the origin.
        geolocationPermissions.setValue(
            origin to callback
        )
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        progress.setValue(newProgress)
        // Loading stays true until progress reaches 100. For example, 42 gives true and 100 gives
        // false.
        loading.setValue(newProgress < 100)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)

        this.title.setValue(title)
    }
}
