package app.di2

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
}
