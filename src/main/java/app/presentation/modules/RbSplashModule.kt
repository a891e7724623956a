/*
 * Supplies the splash screen's dependencies for RbSplashActivity. The country use cases build in a
 * chain: CountryConfigUseCase wraps AppStartUseCase, and NewCountrySetupUseCase wraps that.
 * CountrySelectionUseCase then takes AppStartUseCase and NewCountrySetupUseCase, and
 * OnboardingRouteUseCase takes the selection use case plus the feature checks and the
 * isNewOnboarding flag. The selection, new-country and config builders each fetch
 * CountryConfigStore from Koin directly. On the presenter side, a SplashViewModel and a deep-link
 * view model are combined into a StartupViewModel wrapped in LocaleAwareDelegate.
 */
package app.presentation.modules

import account.usecases.ClearLocalDataUseCase
import androidx.appcompat.app.AppCompatActivity
import api.CountryConfigStore
import api.FilterSource
import settings.SettingsRepository
import app.events.presentation.EventStatusProvider
import app.image.getFragmentActivity
import app.resources2.AppResources
import app.setup.AppStartUseCase
import app.setup.CountryConfigUseCase
import app.setup.CountrySelectionUseCase
import app.setup.NewCountrySetupUseCase
import app.setup.OnboardingRouteUseCase
import api.MightyBotRepository as SplashRepository
import app.shortcut.ShortcutFactory
import app.shortcut.ShortcutPublisher
import app.splash.SplashView
import app.startup2.SplashViewModel
import app.startup2.SplashViewModel as SplashViewModelImpl
import app.startup2.SplashContract
import app.startup2.StartupContract
import app.startup2.StartupViewModel
import app.user.EnsureDefaultUser
import app.view.ViewBinder
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import deeplink2.DeepLinkViewModel as LinksViewModel
import com.revolutionbeauty.revolutionbeauty.R
import connection.ConnectionStateProvider
import tracking.ContentTracker
import feature.flags.RatingsEnabledCheck
import feature.flags.ReviewsEnabledCheck
import javax.inject.Named
import app.shell.LocaleAwareDelegate
import location.di.ActivityHolder
import app.onboarding.OnboardingAvailability
import viewmodel.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import locale.SetLocale as StartupDelegate
import app.di.parameters.viewModelParameters

class RbSplashModule : ActivityHolder<RbSplashActivity>(), KoinComponent {

    /**
     * Each getter runs a fresh Koin lookup by its declared type on every read. Several property
     * names do not match their types: for example, linksRepository is an EnsureDefaultUser and
     * navigationRouter is a ClearLocalDataUseCase. The type decides what is returned.
     */
    val connectivityUseCase: ConnectionStateProvider get() = get()
    val countrySettings: SettingsRepository get() = get()
    val firstTimeLaunchUseCase: EventStatusProvider get() = get()
    val linksRepository: EnsureDefaultUser get() = get()
    val navigationRouter: ClearLocalDataUseCase get() = get()
    val onboardingRepository: OnboardingAvailability get() = get()
    val countryRepository: FilterSource get() = get()
    val splashRepository: SplashRepository get() = get()

    /**
     * Arguments reach OnboardingRouteUseCase in declaration order. The Boolean carries the same
     * qualifier name as isNewOnboarding below, which reads R.bool.useNewOnboarding.
     */
    fun createSplashUseCase(
        countrySelectionUseCase: CountrySelectionUseCase,
        forceUpdateRequiredUseCase: ReviewsEnabledCheck,
        firstTimeLaunchUseCase: EventStatusProvider,
        onBoardingAvailableUseCase: RatingsEnabledCheck,
        isThereOnboardingForCurrentCountry: OnboardingAvailability,
        @Named("isNewOnboarding") isNewOnboarding: Boolean
    ): OnboardingRouteUseCase {
        return OnboardingRouteUseCase(
            countrySelectionUseCase,
            forceUpdateRequiredUseCase,
            firstTimeLaunchUseCase,
            onBoardingAvailableUseCase,
            isThereOnboardingForCurrentCountry,
            isNewOnboarding
        )
    }

    /**
     * The CountryConfigStore instance comes from Koin at call time, not from the caller.
     */
    fun createCountrySelectionUseCase(
        initialSetUpUseCase: AppStartUseCase,
        configureCountryUseCase: NewCountrySetupUseCase,
    ): CountrySelectionUseCase {
        return CountrySelectionUseCase(
            get<CountryConfigStore>(),
            initialSetUpUseCase,
            configureCountryUseCase
        )
    }

    fun createInitialSetUpWithNewCountryUseCase(initialSetUpUseCase: AppStartUseCase) =
        CountryConfigUseCase(
            get<CountryConfigStore>(),
            initialSetUpUseCase
        )

    fun createConfigureCountryUseCase(initialSetUpWithNewCountryUseCase: CountryConfigUseCase) = NewCountrySetupUseCase(
        get<CountryConfigStore>(),
        initialSetUpWithNewCountryUseCase
    )

    /**
     * Reads the boolean resource through the AppResources singleton on every call, with the
     * activity as context.
     */
    @Named("isNewOnboarding")
    fun isNewOnboarding(activity: RbSplashActivity) = AppResources.getInstance().getBoolean(activity, R.bool.useNewOnboarding)

    /**
     * Same lookup for R.bool.useNewMoreTabAndAccount, but it accepts any AppCompatActivity.
     */
    @Named("useNewMoreTabAndAccount")
    fun isNewMoreTabAndAccount(activity: AppCompatActivity): Boolean =
        AppResources.getInstance().getBoolean(activity, R.bool.useNewMoreTabAndAccount)

    // Falls back to the global Koin instance when the view model can't be obtained for the activity.
    fun getLinksViewModel(activity: AppCompatActivity): LinksViewModel {
        // Any Exception from the activity lookup triggers the fallback with the same parameters.
        // An exception from the global lookup is not caught and reaches the caller.
        return try {
            activity.getFragmentActivity().getViewModel(
                qualifier = null,
                clazz = LinksViewModel::class,
                parameters = viewModelParameters(activity, null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get<LinksViewModel>(parameters = viewModelParameters(activity, null))
        }
    }

    fun createSplashPresenter(
        isConnectedStreamUseCase: ConnectionStateProvider,
        contentTracker: ContentTracker,
        splashViewModel: SplashViewModel,
        linksViewModel: LinksViewModel
    ): StartupContract {
        // Callers do not get the StartupViewModel directly. It is wrapped with a StartupDelegate,
        // an alias of locale.SetLocale resolved from Koin.
        return LocaleAwareDelegate(
            StartupViewModel(isConnectedStreamUseCase, contentTracker, splashViewModel, linksViewModel),
            get<StartupDelegate>()
        )
    }

    fun createSplashFactory(factory: ShortcutPublisher): ShortcutFactory = factory

    fun createViewBinder(viewBinder: SplashView): ViewBinder<SplashContract> = viewBinder

    /**
     * SplashViewModelImpl is an import alias of the same SplashViewModel class, so this returns
     * its argument with no change of type.
     */
    fun createViewModel(viewModel: SplashViewModelImpl): SplashViewModel = viewModel
}
