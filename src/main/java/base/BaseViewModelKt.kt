package base

import app.base.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * Receiver-first form of baseViewModel.addDisposable(this), for use at the end of a call chain.
 */
fun Disposable.addToViewModel(baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(this)
}

/**
 * Call form of [addToViewModel] that takes the disposable first.
 */
@JvmName("addDisposableToViewModel")
fun addToViewModel(disposable: Disposable, baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(disposable)
}
