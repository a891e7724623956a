package app.di.factory

import account.AccountFormSource
import account.login.LoginViewModel
import account.login.LoginViewModelImpl
import account.tracking.MyAccountTracker
import app.contract.ViewState
import app.application.R
import app.navigation5.AppNavigator
import app.resources2.ResourceProvider
import app.wishlist.domain.ObserveWishlistIds
import bagtracking.V1BagTracker
import form.BaseFormAccountViewModel
import iq.LoginFormValidator
import iq.LoginFormValidatorImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import presentation2.ScreenEngine
import presentation2.ScreenEngineConfig
import presentation2.ScreenViewModel
import presentation2.ScreenViewModelMapper
import presentation2.ViewModelMapper
import request.DefaultRequestFactory
import request.RequestFactory

/**
 * The login screen's Dagger module (a Koin bridge): the members its built factories call.
 */
internal class AppModule : KoinComponent {

    fun provideConfig(): ViewState = get()

    fun provideRequestFactory(factory: DefaultRequestFactory): RequestFactory = factory

    /**
     * The login form's one resource integer: the email's length limit (EmailValidatorImpl's "emailMaxLimit").
     */
    fun provideResourceInteger(resources: ResourceProvider): Int = resources.getInteger(R.integer.emailMaxLimit)

    fun provideLoginFormValidator(validator: LoginFormValidatorImpl): LoginFormValidator = validator

    /**
     * The login use case, the profile saver, the user id and the account tracker come from Koin,
     * as InjectionHelper's login branch takes them.
     */
    fun provideLoginViewModel(
        loginFormValidator: LoginFormValidator,
        requestFactory: RequestFactory,
        myAccountTracker: MyAccountTracker,
        appNavigator: AppNavigator,
        bagTracker: V1BagTracker,
        baseFormAccountViewModel: BaseFormAccountViewModel,
        observeWishlistIds: ObserveWishlistIds
    ): LoginViewModel = LoginViewModelImpl(
        loginFormValidator, requestFactory, get(), myAccountTracker, appNavigator, get(), get(), get(),
        bagTracker, baseFormAccountViewModel, observeWishlistIds
    )

    /** The account form filled from the source's profile: nickname, birth date, phone and opt-in. */
    fun providePayment(form: AccountFormSource): BaseFormAccountViewModel = BaseFormAccountViewModel().apply {
        getNickname().set(form.profile.nickname)
        getBirthDate().set(form.profile.birthDate)
        getPhone().set(form.profile.phone)
        getSubscribed().set(form.profile.subscribed)
    }

    fun provideScreenEngine(config: ScreenEngineConfig): ScreenEngine = ScreenEngine(config)

    fun provideViewModelMapper(mapper: ScreenViewModelMapper): ViewModelMapper = mapper

    fun provideScreenViewModel(
        baseFormAccountViewModel: BaseFormAccountViewModel,
        screenEngine: ScreenEngine,
        viewModelMapper: ViewModelMapper,
        appNavigator: AppNavigator,
        strings: ResourceProvider,
        myAccountTracker: MyAccountTracker
    ): ScreenViewModel = ScreenViewModel(
        baseFormAccountViewModel, screenEngine, viewModelMapper, appNavigator, strings, myAccountTracker
    )
}
