/*
 * Delivers each set value at most once. setValue raises a pending flag, and each wrapped observer
 * forwards a value only if it can clear that flag itself. With several observers, only the first
 * to run gets the value, which is why registration logs a warning.
 */
package livedata

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    private fun dispatchIfPending(observer: Observer<in T>, t: T?) {
        // The check and the reset happen in one atomic step, so a value LiveData redelivers when
        // an observer becomes active again is dropped.
        if (pending.compareAndSet(true, false)) {
            @Suppress("UNCHECKED_CAST")
            observer.onChanged(t as T)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w("", "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) { t: T? ->
            dispatchIfPending(
                observer,
                t
            )
        }
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
