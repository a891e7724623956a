package app.base

import androidx.lifecycle.ViewModel
import base.ViewModelContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subclasses overriding onCleared must call super, or disposables stay held.
 */
abstract class BaseViewModel : ViewModel(), ViewModelContract {

    protected val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * The same disposables, under the name the screen-held view models use.
     */
    protected val compositeDisposable: CompositeDisposable get() = disposables

    /**
     * Where a screen-held view model begins its work; run by [start].
     */
    protected open fun onInit() {}

    /**
     * For view models a screen creates itself (not through a ViewModelProvider): the screen calls
     * start() when it is created and [dispose] when it is destroyed.
     */
    override fun start() {
        onInit()
    }

    /**
     * Where a view-bound view model begins its work; run by [onViewCreated].
     */
    open fun onStart() {}

    override fun onViewCreated() {
        onStart()
    }

    /**
     * The screen became visible; nothing by default.
     */
    open fun onVisible() {}

    open fun dispose() {
        onCleared()
    }

    public override fun onCleared() {
        // Releases the held disposables before the view model is cleared
        disposables.dispose()
        super.onCleared()
    }
}
