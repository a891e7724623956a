/*
 * Maps address validator implementations to their interface types, supplies an address-field check
 * that accepts everything, and picks a phone validator for one fixed country. Each bind method
 * returns its argument as is, so the caller gets the same object under the interface type.
 * AddressPhoneValidatorFactory calls bindAddressValidatorI.
 */
package app.di.factory;

import androidx.databinding.ObservableField;
import app.models.Country;
import javax.inject.Named;
import phone.validation.PhoneValidator;
import phone.validation.PhoneValidatorProvider;
import address.validation.AddressValidatorFunction;
import address.validation.AddressValidator;
import address.validation.AddressValidatorImpl;
import address.validation.AddressValidatorK;
import address.validation.AddressValidatorKImpl;
import address.validation.AddressValidatorM;
import address.validation.AddressValidatorMImpl;
import address.validation.AddressValidatorO;
import address.validation.AddressValidatorOImpl;
import address.validation.AddressValidatorQ;
import address.validation.AddressValidatorQImpl;
import address.validation.AddressValidatorS;
import address.validation.AddressValidatorSImpl;
import address.validation.AddressValidatorX;
import address.validation.AddressValidatorXImpl;

public class ValidatorModule {

    /**
     * A pure upcast: a null argument comes back as null, which the null check in
     * AddressPhoneValidatorFactory would then reject.
     */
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

    public AddressValidatorFunction provideAddressFieldValidator() {
        // The lambda ignores country and binding and returns true through alwaysValid, so any
        // field of any country passes.
        return (country, binding) -> alwaysValid(country, binding);
    }

    @Named(value = "AddressPhoneValidator")
    public PhoneValidator provideAddressPhoneValidator(PhoneValidatorProvider phoneValidatorProvider){
        // Address phone numbers are always checked against the US rules.
        return phoneValidatorProvider.forCountry("US");
    }
    private static boolean alwaysValid(Country country, ObservableField<?> v) {
        return true;
    }
}
