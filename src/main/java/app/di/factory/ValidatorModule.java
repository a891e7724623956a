package app.di.factory;

import androidx.databinding.m_2;
import app.models.Country;
import javax.inject.Named;
import phone.validation.PhoneValidator;
import phone.validation.PhoneValidatorProvider;
import validators.AddressFieldValidator;
import validators.AddressValidator;
import validators.AddressValidatorImpl;
import validators.AddressValidatorK;
import validators.AddressValidatorKImpl;
import validators.AddressValidatorM;
import validators.AddressValidatorMImpl;
import validators.AddressValidatorO;
import validators.AddressValidatorOImpl;
import validators.AddressValidatorQ;
import validators.AddressValidatorQImpl;
import validators.AddressValidatorS;
import validators.AddressValidatorSImpl;
import validators.AddressValidatorX;
import validators.AddressValidatorXImpl;

/**
 * Exposes validator implementations under their interface types. Each bind method returns the same
 * instance it receives, with no wrapping or copying.
 */
public class ValidatorModule {

    public AddressValidator bindAddressValidatorI(AddressValidatorImpl validator) {
        return validator;
    }

    public AddressValidatorO bindAddressValidatorO(AddressValidatorOImpl validator) {
        return validator;
    }

    public AddressValidatorQ bindAddressValidatorQ(AddressValidatorQImpl validator) {
        return validator;
    }

    public AddressValidatorS bindAddressValidatorS(AddressValidatorSImpl validator) {
        return validator;
    }

    public AddressValidatorK bindAddressValidatorK(AddressValidatorKImpl validator) {
        return validator;
    }

    public AddressValidatorM bindAddressValidatorM(AddressValidatorMImpl validator) {
        return validator;
    }

    public AddressValidatorX bindAddressValidatorX(AddressValidatorXImpl validator) {
        return validator;
    }

    public AddressFieldValidator provideAddressFieldValidator() {
        return (country, binding) -> alwaysValid(country, binding);
    }

    @Named(value = "AddressPhoneValidator")
    public PhoneValidator provideAddressPhoneValidator(PhoneValidatorProvider phoneValidatorProvider){
        // Address phone numbers are always checked against the US rules.
        return phoneValidatorProvider.forCountry("US");
    }
    private static boolean alwaysValid(Country country, m_2 v) {
        return true;
    }
}
