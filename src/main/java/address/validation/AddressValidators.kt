package address.validation

import androidx.databinding.ObservableField
import app.models.Country

/*
 * The address form's validators, bound by the Dagger modules AddressValidationModule and
 * ValidatorModule (app/di/factory). No line asks anything of them yet beyond their types, so they
 * declare no members; [AddressValidatorFunction] is the one check the modules call.
 */

/**
 * Whether an address field's value is valid for the country.
 */
fun interface AddressValidatorFunction {
    fun isValid(country: Country, field: ObservableField<*>): Boolean
}

interface AddressValidator

interface AddressValidatorI

interface AddressValidatorK

interface AddressValidatorM

interface AddressValidatorO

interface AddressValidatorQ

interface AddressValidatorS

interface AddressValidatorX

interface AddressValidatorE
