package app.di.factory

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
}
