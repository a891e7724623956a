/*
 * Combines three LiveData sources into one that emits a Triple of their current values once all
 * three are non-null. Each source's callback ignores the value it was handed and rereads all three
 * sources, so the three update methods act alike.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class TripleLiveData<A, B, C>(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>) : MediatorLiveData<Triple<A, B, C>>() {

    init {
        addSource(a) { updateFromFirst(a, b, c, it) }
        addSource(b) { updateFromSecond(a, b, c, it) }
        addSource(c) { updateFromThird(a, b, c, it) }
    }

    private fun updateFromFirst(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, ignored: Any?) {
        combine(a.value, b.value, c.value)?.let { value = it }
    }

    private fun updateFromSecond(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, ignored: Any?) {
        combine(a.value, b.value, c.value)?.let { value = it }
    }

    private fun updateFromThird(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, ignored: Any?) {
        combine(a.value, b.value, c.value)?.let { value = it }
    }

    private fun combine(a: A?, b: B?, c: C?): Triple<A, B, C>? {
        // Any null leaves the last triple in place: with a=1, b=null and c=3, nothing is posted.
        if (a != null && b != null && c != null) {
            return Triple(a, b, c)
        }

        return null
    }
}
