/*
 * Supplies the activity-bound and app-wide dependencies for a screen built on AppCompatActivity.
 * Methods that take an activity either return it under a wider type or ask Koin for a definition,
 * passing the activity through parametersOf so the resolved object is built for that screen.
 * Methods with no parameters resolve from Koin with get() alone, so they carry no activity. Koin
 * picks the definition from each method's declared return type, not from its name. getScreenName
 * reads the activity's label from the package manager and does not throw when the component is
 * missing.
 */
package app.di.factory

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import api.AuthApi as AuthService
import base.NotificationRouter
import cartbadge.CartBadgeListener
import com.obvador.app.platform.model.AppCloudSettings
import app.country3.CountryConfigSource
import app.date.DateConverter
import bs.DialogMessageFactory
import bs.DialogPresenter
import bs.MessageBinder
import bs.SnackBarPresenter
import dialogs.DialogHelper
import image.ImageLoader
import javax.inject.Named
import app.login.RetrieveUserIdUseCase
import cart.menu.CartMenuHandler
import app.navigation5.AppNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import resources.CartRouter
import resources.CheckoutRouter
import app.navigation5.LoginRouter
import app.resources2.ResourceProvider
import api.SearchApi2 as SearchService
import sizeselector.SizeSelector
import sizeselector.SizeSelectorFactory
import account.tracking.AccountTracker

class ActivityModule : KoinComponent {

    fun provideActivity(activity: AppCompatActivity): Activity = activity

    /**
     * Koin infers the requested type from the declared return type, CartBadgeListener, and gives
     * the activity to its definition as the first parameter.
     */
    fun provideWebViewHelper(activity: AppCompatActivity): CartBadgeListener =
      get { parametersOf(activity) }

    fun provideLoginRouter(activity: AppCompatActivity): LoginRouter = get { parametersOf(activity) }

    internal fun provideTrackingHelper(activity: AppCompatActivity): CartMenuHandler =
        get { parametersOf(activity) }

    fun providePaymentHelper(activity: AppCompatActivity): AppNavigator =
        get { parametersOf(activity) }

    fun provideNavigator(activity: AppCompatActivity): DialogPresenter =
        get { parametersOf(activity) }

    fun provideCartRouter(activity: AppCompatActivity): CartRouter =
        get { parametersOf(activity) }

    fun provideCheckoutRouter(activity: AppCompatActivity): CheckoutRouter =
        get { parametersOf(activity) }

    fun provideWishlistRouter(activity: AppCompatActivity): MessageBinder =
        get { parametersOf(activity) }

    /**
     * Unlike the other methods, this one goes through SizeSelectorFactory. The factory is resolved
     * first, so a null activity then fails with a NullPointerException at the !!.
     */
    fun provideStoriesRouter(activity: AppCompatActivity?): SizeSelector =
        get<SizeSelectorFactory>().create(activity!!)

    fun provideNotificationRouter(activity: AppCompatActivity): NotificationRouter =
        get { parametersOf(activity) }

    @Named("screenName")
    fun getScreenName(activity: AppCompatActivity): String {
        // Starts as an empty string so that both the success path and the NameNotFoundException
        // path return a non-null String.
        var screenName = ""
        try {
            // GET_META_DATA also requests the manifest meta-data for this entry, but only the
            // label is read from it.
            val activityInfo = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
            screenName = activityInfo.loadLabel(activity.packageManager).toString()
        } catch (ignored: PackageManager.NameNotFoundException) {
            // an empty screen name is returned
        }
        return screenName
    }

    fun provideImageLoader(activity: AppCompatActivity) = ImageLoader(activity)

    fun provideContext(activity: AppCompatActivity): Context = activity

    /**
     * Takes a Context rather than the activity, so the context from provideContext or any other
     * context can be passed in.
     */
    fun provideAppCloudSettings(context: Context): AppCloudSettings = get { parametersOf(context) }

    fun provideAuthService(): AuthService = get()

    fun provideDialogHelper(activity: AppCompatActivity): DialogHelper = get { parametersOf(activity) }

    fun provideProfileService(): RetrieveUserIdUseCase = get()

    fun provideLocaleService(): AccountTracker = get()

    fun provideOrderService(): ResourceProvider = get()

    fun provideReviewService(): CountryConfigSource = get()

    fun provideSocialService(): DialogMessageFactory = get()

    fun providePlayerService(): DateConverter = get()

    fun provideNavigationService(): SnackBarPresenter = get()

    fun provideSearchService(): SearchService = get()
}
