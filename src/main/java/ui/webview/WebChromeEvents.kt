package ui.webview

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.lifecycle.LiveData

/**
 * Abstract chrome client that exposes geolocation prompts, load progress, page title and loading
 * state to observers as read-only LiveData.
 */
abstract class WebChromeEvents: WebChromeClient() {
    abstract val geolocationPermissions: LiveData<Pair<String, GeolocationPermissions.Callback>>
    abstract val progress: LiveData<Int>
    abstract val title: LiveData<String>
    abstract val loading: LiveData<Boolean>
}
