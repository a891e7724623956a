package base

import app.base.BaseViewModel
import io.reactivex.disposables.Disposable as c_2

/**
 * Receiver-first form of baseViewModel.addDisposable(this), for use at the end of a call chain.
 */
fun c_2.addToViewModel(baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(this)
}

/**
 * Call form of [addToViewModel] that takes the disposable first.
 */
@JvmName("addDisposableToViewModel")
fun addToViewModel(disposable: c_2, baseViewModel: BaseViewModel) {
    baseViewModel.addDisposable(disposable)
}
