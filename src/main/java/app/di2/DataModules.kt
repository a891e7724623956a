package app.di2

import account.password.RetypePasswords
import account.password.RetypePasswordsValidator
import account.usecases.RegisterAccount
import account.usecases.RegisterAccountAction
import android.content.res.Resources
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModel
import inputform.R
import org.koin.androidx.viewmodel.dsl.viewModel
import registration.RegisterAccountViewModel
import validation.InputValidator
import validation.InputValidatorImpl
import validation.PasswordValidation
import validation3.ValidatedField
import validation3.Validator
import validators.PasswordValidation as RegisterPasswordValidation
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import phone.validation.PhoneValidator
import phone.validation.PhoneValidatorProvider
import phone.validation.RegexPhoneValidator
import phone.validation.SingleValidatorProvider

/**
 * Registers each factory twice: unqualified and under a "Platform"-prefixed qualifier.
 */
val module: Module = module {
    // One definition shared by both registrations, so either key builds the same validator.
    val phoneValidatorDefinition: Definition<PhoneValidator> = {
        RegexPhoneValidator(get(named("numberCharactersName")))
    }
    // The factory calls register as a side effect; the returned list is discarded.
    listOf(
        factory(definition = phoneValidatorDefinition),
        factory(named("Platform" + PhoneValidator::class.java.name), phoneValidatorDefinition)
    )

    val validatorProviderDefinition: Definition<PhoneValidatorProvider> = {
        SingleValidatorProvider(get())
    }
    listOf(
        factory(definition = validatorProviderDefinition),
        factory(named("Platform" + PhoneValidatorProvider::class.java.name), validatorProviderDefinition)
    )

    // The form limits and the input validator (also declared by app/di7/AppModule.kt, the
    // excluded second appModule).
    factory(named("numberCharactersName")) { get<Resources>().getInteger(R.integer.numberCharacters) }
    factory<InputValidator> {
        InputValidatorImpl(
            get<Resources>().getInteger(R.integer.minLengthPassword),
            get<Resources>().getInteger(R.integer.maxLengthPassword),
            get<Resources>().getInteger(R.integer.zipCodeLengthShort),
            get<Resources>().getInteger(R.integer.zipCodeLengthLong)
        )
    }

    // The retyped-password validator (as app/platform/di/PlatformModule.kt names it; that module
    // stays out of the build) and the password rule.
    factory<Validator<RetypePasswords>>(named("retypePasswordInputValidatorName")) { ValidatedField<RetypePasswords>() }
    factory { RetypePasswordsValidator() }
    factory { RegisterPasswordValidation(get()) }
    // The register password rule that AccountSettings gives the register screen.
    factory<() -> PasswordValidation<String>>(named("registerValidationName")) {
        val validation = get<RegisterPasswordValidation>()
        return@factory { validation }
    }

    // The new register screen: its view model over RegisterAccount.
    factory<RegisterAccountAction> { RegisterAccount(get(), get(), get()) }
    viewModel { RegisterViewModel(get()) }

    // The legacy register screen's model, over the profile repository (AuthApi).
    viewModel { RegisterAccountViewModel(get(), get()) }
}
