package app.di.factory

import account.login.LoginView
import account.login.LoginViewModel
import app.view.ViewBinder
import app.wishlist.domain.ObserveWishlistIds
import com.obvador.app.platform.view.account.login.LoginActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LoginModule : ActivityHolder<LoginActivity>(), KoinComponent {

    /**
     * LoginView is bound as the ViewBinder for LoginViewModel.
     */
    fun provideLoginViewBinder(viewBinder: LoginView): ViewBinder<LoginViewModel> {
        return viewBinder
    }

    fun provideLoginViewModel(): ObserveWishlistIds {
        return get()
    }
}
