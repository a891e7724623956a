/*
 * Keeps a quantity in LiveData that starts unset. increment treats an unset value as 0, decrement
 * stops at 1, and canDecrease follows the value.
 */
package app.checkout6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class QuantityControllerImpl : QuantityController {

    override val quantity = MutableLiveData<Int>()

    override fun decrement() {
        // ?: binds tighter than >, so this reads as (quantity.value ?: 0) > 1. A value of 3
        // becomes 2, while 1 or an unset value stays unchanged.
        if (quantity.value ?: 0 > 1) {
            quantity.value = quantity.value!!.minus(1)
        }
    }

    override fun increment() {
        quantity.value = (quantity.value ?: 0) + 1
    }

    override val canDecrease: LiveData<Boolean> = quantity.map {
        isGreaterThanOne(it)
    }

    private fun isGreaterThanOne(it: Int) = it > 1
}
