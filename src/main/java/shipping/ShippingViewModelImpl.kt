/*
 * Holds the shipping method and the shipping total as LiveData and fills both from one details
 * object. The price mapper turns the total into text before it is posted.
 */
package shipping

import androidx.lifecycle.MutableLiveData
import app.cart2.RbCartCustomDataShippingDetails
import pricemapper.PriceToStringMapper

class ShippingViewModelImpl(
    private val priceToStringMapper: PriceToStringMapper
) : ShippingViewModel {

    private val shippingMethodData = MutableLiveData<String>()
    private val shippingTotalData = MutableLiveData<String>()

    override fun update(shippingDetails: RbCartCustomDataShippingDetails) {
        // postValue lets update be called from any thread; observers receive the values later on
        // the main thread.
        shippingMethodData.postValue(shippingDetails.shippingMethod)
        shippingTotalData.postValue(priceToStringMapper.map(shippingDetails.shippingTotal))
    }

    override val shippingMethod: MutableLiveData<String>
        get() = shippingMethodData

    override val shippingTotal: MutableLiveData<String>
        get() = shippingTotalData
}
