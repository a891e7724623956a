/*
 * Maps validator implementations onto the interfaces they implement, and provides two fixed
 * helpers: a validation function that passes everything and a phone validator chosen for one
 * country. The bind methods do nothing but return their argument typed as the interface. The
 * factories that call them therefore hand out whatever instance their own providers give.
 */
package app.di.factory;

import address.validation.AddressValidatorE;
import address.validation.AddressValidatorFunction;
import address.validation.AddressValidatorI;
import address.validation.AddressValidatorIImpl;
import address.validation.AddressValidatorK;
import address.validation.AddressValidatorKImpl;
import address.validation.AddressValidatorM;
import address.validation.AddressValidatorMImpl;
import address.validation.AddressValidatorO;
import address.validation.AddressValidatorOImpl;
import address.validation.AddressValidatorQImpl;
import address.validation.AddressValidatorS;
import address.validation.AddressValidatorSImpl;
import address.validation.AddressValidatorX;
import address.validation.AddressValidatorXImpl;
import androidx.databinding.ObservableField;
import app.models.Country;
import phone.validation.PhoneValidator;
import phone.validation.PhoneValidatorProvider;

import javax.inject.Named;

public class AddressValidationModule {

    /**
     * Returns the same object it receives; only the static type changes from the implementation to
     * the interface.
     */
    public AddressValidatorI bindAddressValidatorI(AddressValidatorIImpl addressValidator) {
        return addressValidator;
    }

    public AddressValidatorK bindAddressValidatorK(AddressValidatorKImpl addressValidator) {
        return addressValidator;
    }

    public AddressValidatorM bindAddressValidatorM(AddressValidatorMImpl addressValidator) {
        return addressValidator;
    }

    public AddressValidatorO bindAddressValidatorO(AddressValidatorOImpl addressValidator) {
        return addressValidator;
    }

    /**
     * The implementation accepted here is AddressValidatorQImpl, and it is returned typed as
     * AddressValidatorE.
     */
    public AddressValidatorE bindAddressValidatorE(AddressValidatorQImpl addressValidator) {
        return addressValidator;
    }

    // Accepts every country and field.
    public AddressValidatorFunction provideValidatorLambda() {
        // Neither argument is read, so a null country or a null field also yields true.
        return (Country country, ObservableField<?> field) -> true;
    }

    /**
     * The Named qualifier lets this PhoneValidator be requested apart from any other
     * PhoneValidator binding.
     */
    @Named("AddressPhoneValidator")
    public PhoneValidator provideAddressPhoneValidator(final PhoneValidatorProvider phoneValidatorProvider) {
        // The country code is fixed, so every request for this qualifier gets the validator that
        // forCountry returns for "GB".
        return phoneValidatorProvider.forCountry("GB");
    }

    public AddressValidatorS bindAddressValidatorS(AddressValidatorSImpl addressValidatorS) {
        return addressValidatorS;
    }

    public AddressValidatorX bindAddressValidatorX(AddressValidatorXImpl addressValidatorX) {
        return addressValidatorX;
    }
}
