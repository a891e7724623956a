/*
 * Holds an immutable customer address whose fields are all copied once from a builder at
 * construction. Callers get a builder from newBuilder, chain setters that each store one value and
 * return the builder, then call build. empty returns one shared instance made from an untouched
 * builder. The builder is generic over its own type, so a subclass's setters return that subclass
 * and chaining can continue into its extra methods. Values left unset keep the builder defaults:
 * id 0, both default flags false, text fields null and country Country.EMPTY.
 */
package checkout.address

import app.models.Country
import java.io.Serializable

/**
 * All fields are vals assigned in init, so an instance never changes after construction; a
 * different address needs a new build.
 */
open class Address(builder: Builder<*>) : Serializable {
    val addressId: Int
    val externalAddressId: String?
    val isDefaultBilling: Boolean
    val isDefaultShipping: Boolean
    val addressName: String?
    val firstName: String?
    val lastName: String?
    val phone: String?
    val address1: String?
    val address2: String?
    val city: String?
    val state: String?
    val country: Country
    val postCode: String?
    private val custom: Serializable?

    init {
        // Copies the builder's values at this moment, so later builder changes do not affect this
        // Address; a mutable custom object is shared by reference rather than copied.
        addressId = builder.addressId
        externalAddressId = builder.externalAddressId
        isDefaultBilling = builder.isDefaultBilling
        isDefaultShipping = builder.isDefaultShipping
        addressName = builder.addressName
        firstName = builder.firstName
        lastName = builder.lastName
        phone = builder.phone
        address1 = builder.address1
        address2 = builder.address2
        city = builder.city
        state = builder.state
        country = builder.country
        postCode = builder.postCode
        custom = builder.custom
    }


    companion object {
        /**
         * Built once from default builder values and handed out by every empty() call, so all
         * callers get the same object.
         */
        private val EMPTY = Address.newBuilder().build()

        @JvmStatic
        fun empty(): Address {
            return EMPTY
        }

        @JvmStatic
        fun newBuilder(): Builder<*> {
            return DefaultBuilder()
        }
    }

    /**
     * The properties have private setters, so values change only through the fluent set methods.
     * Each setter takes a non-null argument, so a field that has been set cannot be put back to
     * null on the same builder.
     */
    abstract class Builder<T : Builder<T>> {
        var addressId: Int = 0
            private set
        var externalAddressId: String? = null
            private set
        var isDefaultBilling: Boolean = false
            private set
        var isDefaultShipping: Boolean = false
            private set
        var addressName: String? = null
            private set
        var firstName: String? = null
            private set
        var lastName: String? = null
            private set
        var phone: String? = null
            private set
        var address1: String? = null
            private set
        var address2: String? = null
            private set
        var city: String? = null
            private set
        var state: String? = null
            private set
        var country: Country = Country.EMPTY
            private set
        var postCode: String? = null
            private set
        var custom: Serializable? = null
            private set

        fun setAddressId(addressId: Int): T {
            this.addressId = addressId
            return self()
        }

        fun setExternalAddressId(externalAddressId: String): T {
            this.externalAddressId = externalAddressId
            return self()
        }

        fun setDefaultBilling(isDefaultBilling: Boolean): T {
            this.isDefaultBilling = isDefaultBilling
            return self()
        }

        fun setDefaultShipping(isDefaultShipping: Boolean): T {
            this.isDefaultShipping = isDefaultShipping
            return self()
        }

        fun setAddressName(addressName: String): T {
            this.addressName = addressName
            return self()
        }

        fun setFirstName(firstName: String): T {
            this.firstName = firstName
            return self()
        }

        fun setLastName(lastName: String): T {
            this.lastName = lastName
            return self()
        }

        fun setPhone(phone: String): T {
            this.phone = phone
            return self()
        }

        fun setAddress1(address1: String): T {
            this.address1 = address1
            return self()
        }

        fun setAddress2(address2: String): T {
            this.address2 = address2
            return self()
        }

        fun setCity(city: String): T {
            this.city = city
            return self()
        }

        fun setState(state: String): T {
            this.state = state
            return self()
        }

        fun setCountry(country: Country): T {
            this.country = country
            return self()
        }

        fun setPostCode(postCode: String): T {
            this.postCode = postCode
            return self()
        }

        fun setCustom(custom: Serializable): T {
            this.custom = custom
            return self()
        }

        /**
         * Always constructs a base Address from the builder's current state; calling it again
         * gives a separate instance with whatever values are set by then.
         */
        fun build(): Address {
            return Address(this)
        }

        /**
         * Lets the shared setters return the concrete builder type T; implementations return this.
         */
        protected abstract fun self(): T
    }

    /**
     * Concrete builder returned by newBuilder; it adds nothing beyond binding self to itself.
     */
    private class DefaultBuilder : Builder<DefaultBuilder>() {
        override fun self(): DefaultBuilder {
            return this
        }
    }
}
