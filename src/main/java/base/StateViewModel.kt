/*
 * Holds a screen's state as data-binding observables that the show methods change together, so
 * views bound to them switch among content, error, loading and empty. Every show method sets
 * refreshing to false; nothing here sets refreshing to true or writes value.
 */
package base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import javax.inject.Inject

open class StateViewModel<T> @Inject constructor() : BaseViewModel(), StatefulViewModel<T> {

    override val loading: ObservableBoolean = ObservableBoolean()
    override val emptyVisible: ObservableBoolean = ObservableBoolean()
    override val value: ObservableInt = ObservableInt()
    open val refreshing: ObservableBoolean = ObservableBoolean()
    override val errorVisible: ObservableBoolean = ObservableBoolean()
    override val message: ObservableField<String> = ObservableField()
    override val contentVisible: ObservableBoolean = ObservableBoolean()
    open val content: ObservableField<T> = ObservableField()


    open fun hideLoading() {
        loading.set(false)
    }

    /**
     * Sets content before contentVisible, so a binding that reacts to contentVisible already finds
     * the new value; every other flag is cleared.
     */
    open fun showContent(contentValue: T) {
        errorVisible.set(false)
        refreshing.set(false)
        content.set(contentValue)
        contentVisible.set(true)
        loading.set(false)
        emptyVisible.set(false)
    }

    open fun showError(message: String) {
        this.message.set(message)
        errorVisible.set(true)
        refreshing.set(false)
        contentVisible.set(false)
        loading.set(false)
        emptyVisible.set(false)
    }

    /**
     * Leaves emptyVisible unchanged, and showEmpty below leaves loading unchanged.
     */
    open fun showLoading() {
        errorVisible.set(false)
        refreshing.set(false)
        contentVisible.set(false)
        loading.set(true)
    }

    open fun showEmpty() {
        errorVisible.set(false)
        refreshing.set(false)
        contentVisible.set(false)
        emptyVisible.set(true)
    }
}
