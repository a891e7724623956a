/*
 * Builds the WebSettings for a signed-in web page. loadUrl reads the current authentication and,
 * by user kind, either emits settings at once with an empty cookie list or first loads cookies
 * through AccountItemsUseCase and emits the settings with them. The CSS and JavaScript URLs come
 * from format templates filled with the country config id and the user type. loading is true only
 * while cookies load. Failures go to errors. loadUrl sets busy, postError clears it, and otherwise
 * only the public setBusy clears it.
 */
package webview

import account.usecases.AccountItemsUseCase
import androidx.lifecycle.MutableLiveData
import app.auth.Authentication
import app.auth.GetAuthentication
import app.base.BaseViewModel
import app.cookie.Cookie
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import app.user.User
import livedata.SingleEventLiveData
import web.settings.CssSettings
import web.settings.JavascriptSettings
import web.settings.WebHttpMethod
import web.settings.WebSettings

class AuthWebViewModel(
    private val getAuthentication: GetAuthentication,
    private val getCookies: AccountItemsUseCase,
    private val cssUrl: String,
    private val jsUrl: String
) : BaseViewModel(), WebViewContract {
    override val loading = MutableLiveData<Boolean>(false)
    override val errors = SingleEventLiveData<WishlistError>()
    override val state = MutableLiveData<WebSettings>()
    /**
     * A plain field, not LiveData, so changes notify no observer; callers poll it through isBusy.
     */
    private var busy = false
    override val isBusy get() = busy

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    /**
     * Called only from the main-thread cookie callback, which setValue requires.
     */
    private fun postError(error: WishlistError) {
        errors.setValue(error)
        setBusy(false)
    }

    private fun emitSuccess(authentication: Authentication, url: String, title: String?) {
        // String.format fills the template's placeholders in order. For example, a template
        // "base/%s/%s.css" with id "de" and type "guest" gives "base/de/guest.css". Too few
        // placeholders ignore the extra arguments; too many throw MissingFormatArgumentException.
        state.value = WebSettings(
            url,
            WebHttpMethod.Get(null),
            title,
            CssSettings.Url(
                String.format(
                    cssUrl,
                    authentication.countryConfig.id,
                    authentication.user.type
                )
            ),
            JavascriptSettings.Url(
                String.format(
                    jsUrl,
                    authentication.countryConfig.id,
                    authentication.user.type
                )
            ),
            listOf()
        )
    }


    /**
     * Identical to emitSuccess except that the fetched cookies replace the empty list.
     */
    private fun emitSuccessWithList(
        authentication: Authentication,
        url: String,
        title: String?,
        list: List<Cookie>
    ) {
        state.value = WebSettings(
            url,
            WebHttpMethod.Get(null),
            title,
            CssSettings.Url(
                String.format(
                    cssUrl,
                    authentication.countryConfig.id,
                    authentication.user.type
                )
            ),
            JavascriptSettings.Url(
                String.format(
                    jsUrl,
                    authentication.countryConfig.id,
                    authentication.user.type
                )
            ),
            list
        )
    }

    private fun loadCookies(
        authentication: Authentication,
        url: String,
        title: String?
    ) {
        // Writing value directly requires the main thread, so loadUrl must be called there.
        loading.value = true
        // The callback sets LiveData values directly, so the result is delivered on the main
        // thread.
        getCookies.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                loading.value = false

                // loading is already cleared before either branch, so a failure does not leave the
                // spinner on.
                when (result) {
                    is Result.Success -> {
                        emitSuccessWithList(authentication, url, title, result.value)
                    }
                    is Result.Failure -> {
                        postError(result.error)
                    }
                }
            }.addTo(disposables)
    }

    /**
     * Authentication is read synchronously, once per call.
     */
    override fun loadUrl(url: String, title: String?) {
        setBusy(true)
        val authentication = getAuthentication.invoke()

        // If loadUrl is called again while cookies are loading, a second subscription starts, and
        // whichever finishes last sets state.
        when (val user = authentication.user) {
            is User.Guest -> {
                emitSuccess(authentication, url, title)
            }
            is User.LoggedIn -> {
                loadCookies(authentication, url, title)
            }
            // Session users are signed like guests; users with stored credentials like members.
            is User.Session -> emitSuccess(authentication, url, title)
            is User.Credentials -> loadCookies(authentication, url, title)
        }
    }
}
