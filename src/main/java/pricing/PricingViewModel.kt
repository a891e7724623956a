/*
 * Holds the price state shown for a product as separate LiveData streams, filled through one of
 * two entry points. updatePricing takes a typed Price, sets the flags from its subtype, then
 * copies its numbers through applyPricing. showPrices takes raw values and also fills the
 * formatted range strings. Every write uses postValue, so calls can come from any thread and
 * observers see the values later on the main thread. Fields that a call does not touch keep
 * whatever value they held before.
 */
package pricing

import androidx.lifecycle.MutableLiveData
import app.country3.CountryConfigSource
import app.models.Price
import app.base.BaseViewModel

class PricingViewModel(
    private val getCurrentCountryConfig: CountryConfigSource) :
    BaseViewModel(), PricingViewState {

    /**
     * Starts as true, so the view shows loading until either update method posts false.
     */
    private val loading = MutableLiveData<Boolean>(true)
    private val price = MutableLiveData<Float?>()
    private val specialPrice = MutableLiveData<Float?>()
    private val discount = MutableLiveData<Float?>()
    private val minPrice = MutableLiveData<Float?>()
    private val maxPrice = MutableLiveData<Float?>()
    private val specialMinPrice = MutableLiveData<Float?>()
    private val specialMaxPrice = MutableLiveData<Float?>()
    private val currencySign = MutableLiveData<String>()
    private val hasSpecialPrice = MutableLiveData<Boolean>()
    private val hasPriceRange = MutableLiveData<Boolean>()
    private val discountVisible = MutableLiveData<Boolean>()
    /**
     * Only showPrices writes the two range strings; updatePricing posts numeric min and max values
     * instead.
     */
    private val priceRange = MutableLiveData<String?>()
    private val specialPriceRange = MutableLiveData<String?>()

    private fun applyPricing(pricing: Price) {
        // Each subtype writes only its own fields. For example, a SinglePrice posts just price and
        // leaves specialPrice and discount as they were.
        when (pricing) {
            is Price.DiscountInfo.SinglePrice -> {
                price.postValue(pricing.price)
            }
            is Price.DiscountInfo.DiscountedPrice -> {
                price.postValue(pricing.price)
                specialPrice.postValue(pricing.specialPrice)
                discount.postValue(pricing.discount)
            }
            is Price.DiscountInfo.RegularPrice -> {
                price.postValue(pricing.price)
            }
            is Price.PriceRangePair.SingleRange -> {
                minPrice.postValue(pricing.range.min)
                maxPrice.postValue(pricing.range.max)
            }
            is Price.PriceRangePair.DoubleRange -> {
                minPrice.postValue(pricing.range.min)
                maxPrice.postValue(pricing.range.max)
                specialMinPrice.postValue(pricing.specialRange.min)
                specialMaxPrice.postValue(pricing.specialRange.max)
            }
        }
    }

    override
    fun getCurrencySign(): MutableLiveData<String>{
        return currencySign
    }

    override
    fun getDiscount(): MutableLiveData<Float?>{
        return discount
    }

    override
    fun getPrice(): MutableLiveData<Float?>{
        return price
    }

    override
    fun getPriceRange(): MutableLiveData<String?>{
        return priceRange
    }

    /**
     * This is not declared in PricingViewState, so only callers holding this class can read the
     * maximum.
     */
    fun getMaxPrice(): MutableLiveData<Float?>{
        return maxPrice
    }

    override
    fun getMinPrice(): MutableLiveData<Float?>{
        return minPrice
    }

    override
    fun getSpecialPrice(): MutableLiveData<Float?>{
        return specialPrice
    }

    override
    fun getSpecialPriceRange(): MutableLiveData<String?>{
        return specialPriceRange
    }

    /**
     * Like getMaxPrice, this can only be reached through this class.
     */
    fun getSpecialMaxPrice(): MutableLiveData<Float?>{
        return specialMaxPrice
    }

    override
    fun getSpecialMinPrice(): MutableLiveData<Float?>{
        return specialMinPrice
    }

    override
    fun getLoading(): MutableLiveData<Boolean>{
        return loading
    }

    override
    fun getDiscountVisible(): MutableLiveData<Boolean>{
        return discountVisible
    }

    override
    fun getHasSpecialPrice(): MutableLiveData<Boolean>{
        return hasSpecialPrice
    }

    override
    fun getHasPriceRange(): MutableLiveData<Boolean>{
        return hasPriceRange
    }

    override
    fun updatePricing(pricing: Price) {
        loading.postValue(false)
        discountVisible.postValue(false)
        currencySign.postValue(getCurrentCountryConfig()?.currencySign)
        // True for the two subtypes that carry a special value, DiscountedPrice and DoubleRange.
        hasSpecialPrice.postValue((pricing is Price.DiscountInfo.DiscountedPrice) or (pricing is Price.PriceRangePair.DoubleRange))
        // Any PriceRangePair, single or double, counts as a range.
        hasPriceRange.postValue(pricing is Price.PriceRangePair)
        applyPricing(pricing)
    }

    override
    fun showPrices(price: Float?, specialPrice: Float?, priceRange: String?, specialPriceRange: String?) {
        loading.postValue(false)
        // Unlike updatePricing, this path makes the discount visible, but it never posts a
        // discount value itself.
        discountVisible.postValue(true)
        currencySign.postValue(getCurrentCountryConfig()?.currencySign)
        this@PricingViewModel.price.postValue(price)
        this@PricingViewModel.specialPrice.postValue(specialPrice)
        // Special pricing counts as present when there is a special price, or when both range
        // strings are present. For example, price 10 with a null special price and two non-null
        // range strings gives true.
        hasSpecialPrice.postValue(specialPrice != null || (priceRange != null && specialPriceRange != null))
        this@PricingViewModel.priceRange.postValue(priceRange)
        this@PricingViewModel.specialPriceRange.postValue(specialPriceRange)
        hasPriceRange.postValue(priceRange != null)
    }
}
