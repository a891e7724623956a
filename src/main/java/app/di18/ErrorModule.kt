/*
 * Registers Koin definitions for an activity's error messages, dialogs, snack bars, progress
 * indicator, pricing state, resources, locale and image loading. Most types get an unqualified
 * definition and a second one under a qualifier built from "Platform" plus the interface's class
 * name. The tracker and title handler have only the first kind. Each factory builds a new instance
 * on every resolution, and dialog-related types need an AppCompatActivity passed with
 * parametersOf. Lambdas run only when resolved, so the order of helper calls in the module does
 * not matter.
 */
package app.di18

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.core.mapper.ObjectMapper
import app.date.DateConverter
import app.dialogs.ActivityDialogHelper
import app.error.ErrorMessageMapper
import app.image.ActivityLifecycleObserver
import app.image.GlideImageLoader
import app.image.ImageLoader
import app.image.getLocale
import app.resources2.ContextResourceReader
import app.resources2.ResourceProvider
import app.resources2.StateHolder
import app.result2.WishlistError as AppError
import bs.DialogMessageFactory
import bs.DialogMessageFactoryImpl
import bs.DialogPresenter
import bs.DialogPresenterImpl
import bs.MessageBinder
import bs.MessageBinderImpl
import bs.ProgressDialogController
import bs.ProgressDialogControllerImpl
import bs.SnackBarPresenter
import bs.SnackBarPresenterImpl
import java.util.Locale
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pricing.PricingViewModel
import pricing.PricingViewState
import tracking.ActivityTracker
import tracking.ActivityTrackerImpl

/**
 * Fully qualified JVM class name of the mapper; consumers must pass exactly this string to named()
 * to find the unqualified-by-type mapper definition.
 */
val errorMapperClassName: String = ErrorMessageMapper::class.java.name

// The same qualifier, as the wishlist heart's factory asks for it.
fun errorMapperQualifier(): String = errorMapperClassName

// Every definition is registered twice: once as usual and once under a "Platform"-prefixed qualifier.
val module: Module = module {
    // Each pair of definitions uses distinct qualifiers, so the helpers never register the same
    // type and qualifier twice.
    errorMessageMapper()
    pricingViewState()
    snackBarPresenter()
    activityLifecycleObserver()
    // BaseActivity's tracker, one per activity.
    factory<ActivityTracker> { ActivityTrackerImpl(androidApplication(), get()) }
    // MyAccountActivity's title, set on the activity it is resolved with.
    factory<title.TitleHandler> { (activity: app.image.BaseActivity) -> title.ActivityTitleHandler(activity) }
    dialogPresenterBean()
    activityDialog()
    dialogMessage()
    progressDialogController()
    messageBinder()
    dateConverter()
    resourceProvider()
    resources()
    locale()
    imageLoader()
}

/**
 * getLocale runs again on every resolution, reading the unqualified Resources single.
 */
private fun Module.locale() {
    factory<Locale> {
        getLocale(get<Resources>())
    }

    factory<Locale>(named("Platform" + Locale::class.java.name)) {
        getLocale(get<Resources>())
    }
}

private fun Module.resources() {
    // The unqualified Resources is a single; every get<Resources>() in this module resolves this
    // one, never the Platform factory below.
    single<Resources> {
        androidApplication().resources
    }

    factory<Resources>(named("Platform" + Resources::class.java.name)) {
        androidApplication().resources
    }
}

/**
 * Both readers are built on the application, not on an activity.
 */
private fun Module.resourceProvider() {
    factory<ResourceProvider> {
        ContextResourceReader(androidApplication())
    }

    factory<ResourceProvider>(named("Platform" + ResourceProvider::class.java.name)) {
        ContextResourceReader(androidApplication())
    }
}

/**
 * A new StateHolder per resolution, so consumers never share its state.
 */
private fun Module.dateConverter() {
    factory<DateConverter> {
        StateHolder()
    }

    factory<DateConverter>(named("Platform" + DateConverter::class.java.name)) {
        StateHolder()
    }
}

private fun Module.messageBinder() {
    // Resolving this needs an AppCompatActivity parameter, which is forwarded to the dialog
    // presenter and progress controller, and whose destruction ends the binder's subscriptions;
    // the snack bar presenter takes none.
    factory<MessageBinder> { (activity: AppCompatActivity) ->
        MessageBinderImpl(
            customSnackBar = get(),
            customDialog = get { parametersOf(activity) },
            customProgressDialog = get { parametersOf(activity) }
        ).also { activity.lifecycle.addObserver(it) }
    }

    // This variant still resolves its collaborators without qualifiers, so it gets the unqualified
    // dialog presenter, progress controller and snack bar presenter rather than their Platform
    // definitions. Each resolution also adds one more lifecycle observer, so resolving twice for
    // one activity leaves two binders subscribed.
    factory<MessageBinder>(named("Platform" + MessageBinder::class.java.name)) { (activity: AppCompatActivity) ->
        MessageBinderImpl(
            customSnackBar = get(),
            customDialog = get { parametersOf(activity) },
            customProgressDialog = get { parametersOf(activity) }
        ).also { activity.lifecycle.addObserver(it) }
    }
}

/**
 * Resolving without an AppCompatActivity parameter fails, since the lambda destructures it.
 */
private fun Module.progressDialogController() {
    factory<ProgressDialogController> { (activity: AppCompatActivity) ->
        ProgressDialogControllerImpl(activity)
    }

    factory<ProgressDialogController>(named("Platform" + ProgressDialogController::class.java.name)) { (activity: AppCompatActivity) ->
        ProgressDialogControllerImpl(activity)
    }
}

/**
 * The factory receives application Resources, not activity Resources.
 */
private fun Module.dialogMessage() {
    factory<DialogMessageFactory> {
        DialogMessageFactoryImpl(get<Resources>())
    }

    factory<DialogMessageFactory>(named("Platform" + DialogMessageFactory::class.java.name)) {
        DialogMessageFactoryImpl(get<Resources>())
    }
}

/**
 * Like the presenter below, a new helper wraps the supplied activity on each resolution.
 */
private fun Module.activityDialog() {
    factory<ActivityDialogHelper> { (activity: AppCompatActivity) ->
        ActivityDialogHelper(activity)
    }

    factory<ActivityDialogHelper>(named("Platform" + ActivityDialogHelper::class.java.name)) { (activity: AppCompatActivity) ->
        ActivityDialogHelper(activity)
    }
}

private fun Module.dialogPresenterBean() {
    factory<DialogPresenter> { (activity: AppCompatActivity) ->
        DialogPresenterImpl(activity)
    }

    factory<DialogPresenter>(named("Platform" + DialogPresenter::class.java.name)) { (activity: AppCompatActivity) ->
        DialogPresenterImpl(activity)
    }
}

private fun Module.errorMessageMapper() {
    // The second qualifier appends "Platform" and the ObjectMapper class name to this value,
    // giving "app.error.ErrorMessageMapperPlatformapp.core.mapper.ObjectMapper" rather than a
    // "Platform" prefix.
    val qualifier = named(errorMapperClassName)

    factory<ObjectMapper<String, AppError>>(
        qualifier = qualifier
    ) {
        // Both strings are read once when the mapper is built, so a mapper keeps the texts of the
        // resources at that moment.
        ErrorMessageMapper(
            timeoutErrorMessage = get<Resources>().getString(R.string.error_timeout),
            genericErrorMessage = get<Resources>().getString(R.string.error_generic)
        )
    }

    factory<ObjectMapper<String, AppError>>(
        qualifier = named(qualifier.value + "Platform" + ObjectMapper::class.java.name)
    ) {
        ErrorMessageMapper(
            timeoutErrorMessage = get<Resources>().getString(R.string.error_timeout),
            genericErrorMessage = get<Resources>().getString(R.string.error_generic)
        )
    }
}

private fun Module.pricingViewState() {
    factory<PricingViewState> {
        // getCurrentCountryConfig is resolved by type from the wider Koin graph; no definition for
        // it is in this module.
        PricingViewModel(
            getCurrentCountryConfig = get()
        )
    }

    factory<PricingViewState>(
        qualifier = named("Platform" + PricingViewState::class.java.name)
    ) {
        PricingViewModel(
            getCurrentCountryConfig = get()
        )
    }
}

private fun Module.snackBarPresenter() {
    factory<SnackBarPresenter> {
        // getDimensionPixelSize converts the dimension resources to whole pixels. Bottom-bar
        // navigation is always off here, whatever the height.
        SnackBarPresenterImpl(
            isBottomBarNavigation = false,
            bottomNavigationHeight = get<Resources>()
                .getDimensionPixelSize(R.dimen.bottom_navigation_height),
            snackBarStoriesElevation = get<Resources>().getDimensionPixelSize(R.dimen.snack_bar_elevation)
        )
    }

    factory<SnackBarPresenter>(
        qualifier = named("Platform" + SnackBarPresenter::class.java.name)
    ) {
        SnackBarPresenterImpl(
            isBottomBarNavigation = false,
            bottomNavigationHeight = get<Resources>()
                .getDimensionPixelSize(R.dimen.bottom_navigation_height),
            snackBarStoriesElevation = get<Resources>().getDimensionPixelSize(R.dimen.snack_bar_elevation)
        )
    }
}

private fun Module.activityLifecycleObserver() {
    // Observer that relies entirely on the interface's default callbacks
    factory<ActivityLifecycleObserver> {
        object : ActivityLifecycleObserver {}
    }

    // Each resolution returns a new anonymous observer with only the interface's default
    // callbacks.
    factory<ActivityLifecycleObserver>(
        qualifier = named("Platform" + ActivityLifecycleObserver::class.java.name)
    ) {
        object : ActivityLifecycleObserver {}
    }
}

private fun Module.imageLoader() {
    factory<ImageLoader> {
        // The user agent is a String definition named "userAgentImagesRequestName", resolved from
        // outside this module.
        GlideImageLoader(get<String>(named("userAgentImagesRequestName")))
    }

    factory<ImageLoader>(named("Platform" + ImageLoader::class.java.name)) {
        // The same named user agent as above, read into a local before building the loader.
        val userAgent = get<String>(named("userAgentImagesRequestName"))
        GlideImageLoader(userAgent)
    }
}
