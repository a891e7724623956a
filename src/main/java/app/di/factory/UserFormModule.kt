/*
 * Supplies form validation pieces. The four validator methods expose concrete implementations
 * under their interfaces, while the input validator, phone validator provider, account tracker and
 * length limits come from Koin. Each limit getter carries one @Named value but reads an Int that
 * Koin holds under a different qualifier ending in "Name". A Koin definition must exist under that
 * exact string.
 */
package app.di.factory

import account.tracking.MyAccountTracker
import validation4.EmailValidator
import validation4.EmailValidatorImpl
import validation4.FirstNameValidator
import validation4.FirstNameValidatorImpl
import validation4.LastNameValidator
import validation4.LastNameValidatorImpl
import validation4.PasswordValidator
import validation4.PasswordValidatorImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import phone.validation.PhoneValidatorProvider
import validation.InputValidator
import javax.inject.Named

class UserFormModule : KoinComponent {
    fun provideRegistrationRepository(): InputValidator {
        return get()
    }

    /**
     * Fails if Koin has no Int registered under "firstNameMaxLimitName"; no default is applied
     * here.
     */
    @Named("firstNameMaxLimit")
    fun getFirstNameMaxLimit(): Int {
        return get<Int>(named("firstNameMaxLimitName"))
    }

    fun provideFirstNameValidator(
        firstNameValidator: FirstNameValidatorImpl,
    ): FirstNameValidator {
        return firstNameValidator
    }

    @Named("lastNameMaxLimit")
    fun getLastNameMaxLimit(): Int {
        return get<Int>(named("lastNameMaxLimitName"))
    }

    fun provideLastNameValidator(
        lastNameValidator: LastNameValidatorImpl,
    ): LastNameValidator {
        return lastNameValidator
    }

    fun provideAddressRepository(): PhoneValidatorProvider {
        return get()
    }

    /**
     * Like the other limits, this resolves on each call, so a missing "emailMaxLimitName"
     * definition fails at call time rather than when the module is created.
     */
    @Named("emailMaxLimit")
    fun getEmailMaxLimit(): Int {
        return get<Int>(named("emailMaxLimitName"))
    }

    fun provideEmailValidator(
        emailValidator: EmailValidatorImpl,
    ): EmailValidator {
        return emailValidator
    }

    fun provideAccountRepository(): MyAccountTracker {
        return get()
    }

    fun providePasswordValidator(
        passwordValidator: PasswordValidatorImpl,
    ): PasswordValidator {
        return passwordValidator
    }
}
