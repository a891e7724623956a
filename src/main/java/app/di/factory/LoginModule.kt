/*
 * Provides login-screen dependencies: ObserveWishlistIds is fetched from the global Koin
 * container, while the view binder is the injected screen passed straight through.
 */
package app.di.factory

import app.login4.LoginScreen
import account.login.LoginViewModel
import app.view.ViewBinder
import app.wishlist.domain.ObserveWishlistIds
import com.obvador.app.platform.view.account.login.LoginActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LoginModule : ActivityHolder<LoginActivity>(), KoinComponent {

    /**
     * LoginScreen is bound as the ViewBinder for LoginViewModel.
     */
    fun provideLoginViewBinder(viewBinder: LoginScreen): ViewBinder<LoginViewModel> {
        return viewBinder
    }

    fun provideLoginViewModel(): ObserveWishlistIds {
        // Resolved from Koin on every call, so whether callers share one instance depends on how
        // the type is registered.
        return get()
    }
}
