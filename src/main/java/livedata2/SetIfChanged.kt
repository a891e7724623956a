package livedata2

import androidx.lifecycle.MutableLiveData

/**
 * Function form of [MutableLiveData.setIfChanged]: sets [value] on [liveData] only when it differs
 * from the current value, so observers are not notified of an unchanged value.
 */
fun <T> setIfChanged(liveData: MutableLiveData<T>, value: T) = liveData.setIfChanged(value)
