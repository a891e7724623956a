/*
 * Contract for any source that supplies a CheckoutConfig on request.
 */
package app.contract

import app.checkout3.CheckoutConfig

interface ConfigProvider {
    fun getConfig(): CheckoutConfig
}
