package app.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A presenter of one view: the view it drives while attached, and the work it started, disposed
 * when the view detaches.
 */
abstract class BasePresenter<V : Any> {

    protected lateinit var view: V

    /** The view, as the product list's presenter names it. */
    protected val presenterView: V
        get() = view

    private val disposables = CompositeDisposable()

    fun attachView(view: V) {
        this.view = view
    }

    fun detachView() {
        disposables.clear()
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
