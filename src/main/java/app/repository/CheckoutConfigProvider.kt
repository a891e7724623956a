/*
 * Implements ShoppingCartSource.getCart by returning the CheckoutConfig held by the injected
 * ConfigProvider, with no conversion.
 */
package app.repository

import api.ShoppingCartSource
import app.checkout3.CheckoutConfig
import app.contract.ConfigProvider
import javax.inject.Inject

class CheckoutConfigProvider @Inject constructor(
    private val checkoutConfigStorage: ConfigProvider
) : ShoppingCartSource {

    override fun getCart(): CheckoutConfig {
        return checkoutConfigStorage.getConfig()
    }
}
