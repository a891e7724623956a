/*
 * Pulls AccountEntryActions from Koin for a LoginGateActivity. The lookup uses this object's own
 * scope when it is a KoinScopeComponent and the root scope otherwise.
 */
package app.login3

import account.login.AccountEntryActions
import com.obvador.app.platform.view.login.LoginGateActivity
import location.di.ActivityHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf

class LoginGateKoinComponent : ActivityHolder<LoginGateActivity>(), KoinComponent {

    /**
     * Resolves the [AccountEntryActions] for the given activity, passing the activity as parameter.
     */
    @OptIn(KoinInternalApi::class)
    fun provideLoginGateCore(activity: LoginGateActivity): AccountEntryActions {
        // Widened to Any so the KoinScopeComponent test is made at runtime, whatever
        // ActivityHolder declares.
        val component: Any = this
        val owner = if (component is KoinScopeComponent) component.scope else getKoin().scopeRegistry.rootScope
        return owner.get(AccountEntryActions::class, null) { parametersOf(activity) }
    }
}
