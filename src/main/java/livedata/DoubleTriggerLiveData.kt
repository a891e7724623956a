package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of two LiveData as a pair, emitted whenever either changes once both hold a
 * value.
 */
class DoubleTriggerLiveData<A : Any, B : Any>(a: LiveData<out A?>, b: LiveData<out B?>) : MediatorLiveData<Pair<A, B>>() {

    init {
        addSource(a) { first -> emit(first, b.value) }
        addSource(b) { second -> emit(a.value, second) }
    }

    private fun emit(first: A?, second: B?) {
        if (first != null && second != null) value = first to second
    }
}
