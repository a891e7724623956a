package livedataext

import androidx.lifecycle.MutableLiveData
import livedata2.setIfChanged as setValueIfChanged

/**
 * Sets [value] unless it equals the current one.
 */
infix fun <T> MutableLiveData<T>.setIfChanged(value: T) = setValueIfChanged(value)
