/*
 * Read side of the pricing screen: each getter exposes a read-only LiveData, and the two update
 * methods are the only writers declared here. updatePricing takes a typed Price, while showPrices
 * takes loose values that include preformatted range strings.
 */
package pricing

import androidx.lifecycle.LiveData
import app.models.Price
import base.ViewModelContract

interface PricingViewState: ViewModelContract {
    fun getCurrencySign(): LiveData<String>

    fun getDiscount(): LiveData<Float?>

    fun getPrice(): LiveData<Float?>

    fun getPriceRange(): LiveData<String?>

    fun getMinPrice(): LiveData<Float?>

    fun getSpecialPrice(): LiveData<Float?>

    fun getSpecialPriceRange(): LiveData<String?>

    fun getSpecialMinPrice(): LiveData<Float?>

    fun getLoading(): LiveData<Boolean>

    fun getDiscountVisible(): LiveData<Boolean>

    fun getHasSpecialPrice(): LiveData<Boolean>

    fun getHasPriceRange(): LiveData<Boolean>

    fun updatePricing(pricing: Price)

    fun showPrices(price: Float?, specialPrice: Float?, priceRange: String?, specialPriceRange: String?)
}
