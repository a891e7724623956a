/*
 * Declares a quantity stepper: increment, decrement, the observable quantity and whether a
 * decrease is allowed.
 */
package app.checkout6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface QuantityController {
    fun decrement()
    fun increment()
    val canDecrease: LiveData<Boolean>
    val quantity: MutableLiveData<Int>
}
