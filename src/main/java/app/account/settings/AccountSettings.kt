/*
 * Holds account settings: a forgot-password URL, optional registration legal-binding text links,
 * and two factories that build password validators for login and registration. Each default
 * factory resolves, from Koin's global container, a function registered as Function0 under its own
 * named qualifier and calls it on every invoke, not when the settings are built. Koin must be
 * started with both definitions before a default is called, or the lookup throws.
 */
package app.account.settings

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import validation.PasswordValidation

data class AccountSettings(
    val forgotPasswordUrl: String,
    val registerLegalBindingsTextLinks: RegisterLegalBindingsTextLinks?,

    val loginPasswordValidation: () -> PasswordValidation<String> = LoginPasswordValidationDefault,
    val registerPasswordValidation: () -> PasswordValidation<String> = RegisterPasswordValidationDefault
) {

    object LoginPasswordValidationDefault : () -> PasswordValidation<String> {
        override fun invoke(): PasswordValidation<String> {
            // Resolves the validation factory registered under the qualifier and invokes it.
            val qualifier = named("loginValidationName")
            // Function0::class is passed because generic function types erase to it, so only the
            // qualifier tells the login and register factories apart.
            return GlobalContext.get().get<() -> PasswordValidation<String>>(Function0::class, qualifier, null).invoke()
        }
    }

    object RegisterPasswordValidationDefault : () -> PasswordValidation<String> {
        override fun invoke(): PasswordValidation<String> {
            // Resolves the validation factory registered under the qualifier and invokes it.
            val qualifier = named("registerValidationName")
            return GlobalContext.get().get<() -> PasswordValidation<String>>(Function0::class, qualifier, null).invoke()
        }
    }

}
