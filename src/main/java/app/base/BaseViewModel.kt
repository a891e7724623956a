package app.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subclasses overriding onCleared must call super, or disposables stay held.
 */
abstract class BaseViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    public override fun onCleared() {
        // Releases the held disposables before the view model is cleared
        disposables.dispose()
        super.onCleared()
    }
}
