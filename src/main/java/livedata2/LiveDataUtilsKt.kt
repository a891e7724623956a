package livedata2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.image.getLifecycleOwner

/**
 * Observes the given [LiveData] with the [Context]'s [LifecycleOwner].
 *
 * @param context the [Context] to get the [LifecycleOwner] from.
 * @param action the action to execute when the [LiveData] emits a non-null value.
 */
fun <T> LiveData<T>.observeWithContext(context: Context, action: (T) -> Unit) {
    // Observation ends when the resolved owner's lifecycle is destroyed, so callers never remove
    // the observer themselves.
    observeWithOwner(context.getLifecycleOwner(), action)
}

/**
 * Observes the given [LiveData] with the [LifecycleOwner].
 *
 * @param lifecycleOwner the [LifecycleOwner] to use for observing the [LiveData].
 * @param action the action to execute when the [LiveData] emits a non-null value.
 */
fun <T> LiveData<T>.observeWithOwner(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    // Null emissions are dropped here, so action only ever sees non-null values and a cleared
    // LiveData triggers no call.
    observe(lifecycleOwner) { it?.let(action) }
}

/**
 * Sets the value of the MutableLiveData if it differs from the current one.
 * @param value the value to set.
 */

fun <T> MutableLiveData<T>.setIfChanged(value: T) { if (value != this.value) this.value = value }
