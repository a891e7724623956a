/*
 * Keeps the customer id in SharedPreferences under one fixed key, and forwards every
 * ScreenController call to the delegate passed in.
 */
package app.customer

import android.content.SharedPreferences
import app.config.putValue
import app.contract.ScreenController

/**
 * Customer SharedPreferences based storage class.
 */
class SharedPrefsCustomerStore(delegate: ScreenController, private val sharedPreferences: SharedPreferences) : CustomerIdStore, ScreenController by delegate {
    private companion object {
        private const val customerIdKey = "customerIdKey"
    }

    /**
     * Reads return an empty string when no id has been stored yet.
     */
    override var customerId: String
        get() = sharedPreferences.getString(customerIdKey, "") as String
        set(customerId) {
            sharedPreferences.putValue(customerIdKey, customerId)
        }
}
