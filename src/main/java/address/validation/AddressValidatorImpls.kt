/*
 * Gives each address validator interface an implementation with no members, which Dagger can build
 * through its injected constructor.
 */
package address.validation

import javax.inject.Inject

class AddressValidatorImpl @Inject constructor() : AddressValidator

class AddressValidatorIImpl @Inject constructor() : AddressValidatorI

class AddressValidatorKImpl @Inject constructor() : AddressValidatorK

class AddressValidatorMImpl @Inject constructor() : AddressValidatorM

class AddressValidatorOImpl @Inject constructor() : AddressValidatorO

/**
 * One object serves as both AddressValidatorQ and AddressValidatorE.
 */
class AddressValidatorQImpl @Inject constructor() : AddressValidatorQ, AddressValidatorE

class AddressValidatorSImpl @Inject constructor() : AddressValidatorS

class AddressValidatorXImpl @Inject constructor() : AddressValidatorX
