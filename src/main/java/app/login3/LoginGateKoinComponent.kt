package app.login3

import account.login.AccountEntryActions
import com.obvador.app.platform.view.login.LoginGateActivity
import location.di.ActivityHolder

class LoginGateKoinComponent : ActivityHolder<LoginGateActivity>(), lj0.a_2 {

    /**
     * Resolves the [AccountEntryActions] for the given activity, passing the activity as parameter.
     */
    fun provideLoginGateCore(activity: LoginGateActivity): AccountEntryActions {
        val component: Any = this
        val owner = if (component is lj0.b_2) component.p() else koin.h().d()
        // The parameter lambda captures this call's activity, so each resolution is built for the
        // activity given here.
        return owner.g(AccountEntryActions::class, null) { sj0.b_2.b(activity) }
    }
}
