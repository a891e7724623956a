/*
 * Registers the login view model and its mapper as Koin factories, so each lookup builds a new
 * instance. LoginViewModelFactory finds the mapper by the constant defined here, so that name and
 * the mapper registration must stay in step.
 */
package login

import accountdomain.Credentials
import app.core.mapper.ObjectMapper
import app.login2.LoginViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal const val KEY_LOGIN_TO_CREDENTIALS_MAPPER = "loginViewModelToCredentialsMapperName"

object LoginModuleDefinition {

    // Every definition is registered twice: under its own qualifier and under a "Platform" qualifier.
    fun installModules(module: Module) {
        // The list only groups the calls; each factory call registers its definition as it runs,
        // and the list is discarded.
        listOf(
            module.factory<LoginViewModel>(definition = LoginViewModelFactory),
            module.factory<LoginViewModel>(
                qualifier = named("Platform${LoginViewModel::class.java.name}"),
                definition = LoginViewModelFactory,
            ),
        )

        val mapperName = named(KEY_LOGIN_TO_CREDENTIALS_MAPPER)
        listOf(
            module.factory<ObjectMapper<Credentials, LoginViewModel>>(
                qualifier = mapperName,
                definition = LoginMapperFactory,
            ),
            module.factory<ObjectMapper<Credentials, LoginViewModel>>(
                qualifier = named("${mapperName.value}Platform${ObjectMapper::class.java.name}"),
                definition = LoginMapperFactory,
            ),
        )
    }

}
