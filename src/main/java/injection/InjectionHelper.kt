package injection

import android.app.Activity
import app.config.processor.AppCloudConfigProcessor
import app.navigation5.NavigatorFactoryImpl
import app.presentation.modules.RbSplashModule
import app.setup.AppStartUseCase
import app.setup.OnboardingRouteUseCase
import app.shortcut.ShortcutPublisher
import app.splash.SplashView
import app.startup2.SplashViewModel
import app.startup2.StartupContract
import bs.DialogMessageFactory
import bs.MessageBinder
import bs.SnackBarPresenter
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import feature.flags.RatingsEnabledCheck
import feature.flags.ReviewsEnabledCheck
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import tracking.ContentTracker

/**
 * Fills the @Inject fields of the app's activities, building each activity's object graph from its
 * Dagger module (the Koin bridges in app/presentation/modules) the way its subcomponent does: a new
 * graph for every call.
 */
object InjectionHelper : KoinComponent {

    fun inject(activity: Activity) {
        when (activity) {
            is RbSplashActivity -> injectSplash(activity, RbSplashModule())
            else -> throw IllegalArgumentException("No injector for ${activity.javaClass.name}")
        }
    }

    private fun injectSplash(activity: RbSplashActivity, module: RbSplashModule) {
        val startup = startupContract(activity, module)
        activity.shortcutFactory = module.createSplashFactory(ShortcutPublisher(activity))
        activity.navigator = NavigatorFactoryImpl().createNavigator(activity)
        activity.viewModel = startup
        activity.splashCoordinatorViewModel = startup
        activity.viewBinder = module.createViewBinder(SplashView(activity, get<MessageBinder>()))
        activity.customSnackBar = get<SnackBarPresenter>()
    }

    /**
     * The splash's start-up logic: the route use case over country selection and the app's setup,
     * its view model, and the startup view model that turns the outcome into navigation events.
     */
    fun startupContract(activity: RbSplashActivity, module: RbSplashModule): StartupContract {
        val appStart = AppStartUseCase(
            module.splashRepository,
            get<AppCloudConfigProcessor>(),
            module.navigationRouter,
            module.linksRepository,
            module.isNewMoreTabAndAccount(activity)
        )
        val countrySelection = module.createCountrySelectionUseCase(
            appStart,
            module.createConfigureCountryUseCase(module.createInitialSetUpWithNewCountryUseCase(appStart))
        )
        val route: OnboardingRouteUseCase = module.createSplashUseCase(
            countrySelection,
            ReviewsEnabledCheck(module.countryRepository),
            module.firstTimeLaunchUseCase,
            RatingsEnabledCheck(module.countryRepository),
            module.onboardingRepository,
            module.isNewOnboarding(activity)
        )
        val splashViewModel = module.createViewModel(SplashViewModel(route, get<DialogMessageFactory>()))
        return module.createSplashPresenter(
            module.connectivityUseCase,
            get<ContentTracker>(),
            splashViewModel,
            module.getLinksViewModel(activity)
        )
    }
}
