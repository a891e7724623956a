/*
 * Assembles the startup flow of SplashActivity. Use cases are composed in layers. AppStartUseCase
 * feeds CountryConfigUseCase, which together with a Koin-resolved dependency forms
 * NewCountrySetupUseCase, and both feed CountrySelectionUseCase. OnboardingRouteUseCase consumes
 * CountrySelectionUseCase together with the feature checks and the isNewOnboarding flag.
 * StartupViewModel then joins the connection stream, content tracker, splash view model and deep
 * link view model. Boolean flags are read from app resources on each call, and the links view
 * model has a fallback resolution path.
 */
package app.di.factory

import androidx.appcompat.app.AppCompatActivity
import app.cart.util.cartOrDefault
import app.events.presentation.EventStatusProvider
import app.image.getFragmentActivity2
import app.onboarding.OnboardingAvailability
import app.setup.AppStartUseCase
import app.setup.CountryConfigUseCase
import app.setup.CountrySelectionUseCase
import app.setup.NewCountrySetupUseCase
import app.setup.OnboardingRouteUseCase
import app.setup.OnboardingRouteUseCase as SplashUseCase
import app.splash.SplashView
import app.shortcut.ShortcutFactory
import app.shortcut.ShortcutPublisher
import app.startup2.SplashContract
import app.startup2.SplashViewModel
import app.startup2.StartupContract
import app.startup2.StartupViewModel
import app.user.EnsureDefaultUser
import app.view.ViewBinder
import account.usecases.ClearLocalDataUseCase
import api.FilterSource
import api.MightyBotRepository
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import deeplink2.DeepLinkViewModel as LinksViewModel
import connection.ConnectionStateProvider
import tracking.ContentTracker
import feature.flags.RatingsEnabledCheck
import feature.flags.ReviewsEnabledCheck
import javax.inject.Named
import location.di.ActivityHolder
import viewmodel.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import app.resources2.AppResources

class SplashModule : ActivityHolder<SplashActivity>(), KoinComponent {

    fun provideSplashUseCase(): SplashUseCase {
        return get()
    }

    fun provideConfigureCountryUseCase(
        initialSetUpWithNewCountryUseCase: CountryConfigUseCase
    ): NewCountrySetupUseCase {
        // The first argument comes from Koin by type; only the country setup use case is passed
        // in.
        return NewCountrySetupUseCase(get(), initialSetUpWithNewCountryUseCase)
    }

    fun provideCountrySelectionUseCase(
        initialSetUpUseCase: AppStartUseCase,
        configureCountryUseCase: NewCountrySetupUseCase
    ): CountrySelectionUseCase {
        // Takes the same AppStartUseCase type that CountryConfigUseCase also receives; whether
        // both get one instance depends on how the container scopes it.
        return CountrySelectionUseCase(
            get(), initialSetUpUseCase, configureCountryUseCase
        )
    }

    fun provideInitialSetUpWithNewCountryUseCase(
        initialSetUpUseCase: AppStartUseCase
    ): CountryConfigUseCase {
        return CountryConfigUseCase(
            get(), initialSetUpUseCase
        )
    }

    fun provideTrackingService(): EnsureDefaultUser {
        return get()
    }

    fun provideFirstTimeLaunchUseCase(): EventStatusProvider {
        return get()
    }

    @Named("isNewOnboarding")
    fun isNewOnboardingEnabled(activity: SplashActivity): Boolean {
        // The value comes from the useNewOnboarding boolean resource for this activity, and the
        // isNewOnboarding qualifier links it to the matching parameter of
        // createOnboardingViewModel.
        return AppResources.getInstance().getBoolean(activity, app.application.R.bool.useNewOnboarding)
    }

    fun provideOnboardingRepository(): OnboardingAvailability {
        return get()
    }

    fun provideLinksViewModel(activity: AppCompatActivity): LinksViewModel {
        // Falls back to the global Koin container when the view model can't be resolved for the activity.
        return try {
            // Both the activity-scoped lookup and the fallback pass activity.cartOrDefault(null)
            // as parameters, so the view model is built from the same inputs either way. The
            // result here is cast to the expected type.
            getFragmentActivity2(activity).getViewModel(
                null, LinksViewModel::class, parameters = activity.cartOrDefault(null)
            ) as LinksViewModel
        } catch (e: Exception) {
            // Any Exception, including a failed cast, leads here. An error from this global lookup
            // is not caught and propagates to the caller.
            KoinJavaComponent.getKoin().get<LinksViewModel>(parameters = activity.cartOrDefault(null))
        }
    }

    fun provideSplashRepository(): MightyBotRepository {
        return get()
    }

    fun provideForceUpdateUseCase(): ClearLocalDataUseCase {
        return get()
    }

    fun provideShortcutFactory(factory: ShortcutPublisher): ShortcutFactory {
        return factory
    }

    fun createSplashPresenter(
        isConnectedStreamUseCase: ConnectionStateProvider,
        contentTracker: ContentTracker,
        splashViewModel: SplashContract,
        linksViewModel: LinksViewModel
    ): StartupContract {
        // Constructor arguments are forwarded in the order received, and StartupViewModel is
        // exposed only through the StartupContract interface.
        return StartupViewModel(isConnectedStreamUseCase, contentTracker, splashViewModel, linksViewModel)
    }

    fun createOnboardingViewModel(
        countrySelectionUseCase: CountrySelectionUseCase,
        forceUpdateRequiredUseCase: ReviewsEnabledCheck,
        firstTimeLaunchUseCase: EventStatusProvider,
        onBoardingAvailableUseCase: RatingsEnabledCheck,
        isThereOnboardingForCurrentCountry: OnboardingAvailability,
        @Named("isNewOnboarding") isNewOnboarding : Boolean
    ): OnboardingRouteUseCase {
        // The six dependencies are passed through unchanged and in declaration order; the Boolean
        // is the one produced under the isNewOnboarding name.
        return OnboardingRouteUseCase(
            countrySelectionUseCase,
            forceUpdateRequiredUseCase,
            firstTimeLaunchUseCase,
            onBoardingAvailableUseCase,
            isThereOnboardingForCurrentCountry,
            isNewOnboarding
        )
    }

    fun provideSplashViewBinder(viewBinder: SplashView): ViewBinder<SplashContract> {
        return viewBinder
    }

    fun provideSplashViewModel(viewModel: SplashViewModel): SplashContract {
        return viewModel
    }

    @Named("useNewMoreTabAndAccount")
    fun isUseNewMoreTabAndAccountEnabled(activity: SplashActivity): Boolean {
        // Read fresh from the useNewMoreTabAndAccount boolean resource on each call, with the
        // activity passed to the resource lookup.
        return AppResources.getInstance().getBoolean(activity, app.application.R.bool.useNewMoreTabAndAccount)
    }

    fun provideIsConnectedStreamUseCase(): ConnectionStateProvider {
        return get()
    }

    fun provideCountryRepository(): FilterSource {
        return get()
    }

}
