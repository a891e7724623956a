/*
 * Koin definition function that builds a DefaultLoginViewModel from three scope lookups: the
 * mapper by its named qualifier, then the login use case and account tracker by type.
 */
package login

import accountdomain.Credentials
import account.tracking.AccountTracker
import account.usecases.LoginUseCase
import app.core.mapper.ObjectMapper
import app.login2.DefaultLoginViewModel
import app.login2.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LoginViewModelFactory : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): LoginViewModel {
        // Koin throws if nothing is registered under this qualifier; LoginModuleDefinition
        // registers the mapper under exactly this name.
        val mapper = scope.get<ObjectMapper<Credentials, LoginViewModel>>(
            named(KEY_LOGIN_TO_CREDENTIALS_MAPPER)
        )
        val loginUseCase = scope.get<LoginUseCase>()
        val accountTracker = scope.get<AccountTracker>()

        return DefaultLoginViewModel(
            mapper,
            loginUseCase,
            accountTracker,
        )
    }
}
