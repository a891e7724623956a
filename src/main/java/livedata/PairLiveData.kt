/*
 * Merges two LiveData sources into one that emits a pair of their latest values, and only when
 * both are non-null.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class PairLiveData<A, B>(a: LiveData<A>, b: LiveData<B>) : MediatorLiveData<Pair<A, B>>() {

    init {
        addSource(a) { a -> updateFromFirst(b, a) }
        addSource(b) { b -> updateFromSecond(a, b) }
    }

    private fun updateFromFirst(b: LiveData<B>, a: A?) {
        combine(a, b.value)?.let { value = it }
    }

    private fun updateFromSecond(a: LiveData<A>, b: B?) {
        combine(a.value, b)?.let { value = it }
    }

    private fun combine(a: A?, b: B?): Pair<A, B>? {
        // If either side is still null, nothing is posted and the previous pair stays.
        if (a != null && b != null) {
            return a to b
        }

        return null
    }
}
