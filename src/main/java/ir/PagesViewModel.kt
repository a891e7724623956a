/*
 * Loads a page list when the screen starts and publishes it to observers. onStart sets the loading
 * flag and picks a source by pageId. The result is observed on the main thread, and the
 * subscription is tied to the view model's lifetime. handleResult clears loading and emits either
 * the pages or an error dialog message.
 */
package ir

import androidx.databinding.ObservableBoolean
import bs.DialogMessageFactory
import com.obvador.app.platform.model.DialogMessage
import page.sources.FirstPageListSource
import page.sources.PageListSource
import javax.inject.Inject
import javax.inject.Named
import app.models.RepositoryResult
import content.ContentCard
import app.base.BaseViewModel
import base.addToViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

internal class PagesViewModel @Inject constructor(
    @Named("pageId") private val pageId: Int,
    private val getSubPageListUseCase: PageListSource,
    private val getPagesForMoreUseCase: FirstPageListSource,
    private val errorDialogMessageFactory: DialogMessageFactory
) : BaseViewModel(), PagesScreenViewModel {

    override val loading = ObservableBoolean()

    /**
     * A publish subject does not replay, so a result emitted before a view subscribes is lost;
     * views should subscribe before the load completes.
     */
    private val showErrorPS: PublishSubject<DialogMessage> = PublishSubject.create()

    /**
     * hide() exposes the stream as read-only, so callers cannot push values into the subject.
     */
    override val showError: Observable<DialogMessage> = showErrorPS.hide()

    private val pagesPS: PublishSubject<List<ContentCard>> = PublishSubject.create()

    override val pages: Observable<List<ContentCard>> = pagesPS.hide()

    private fun showPages(list: List<ContentCard>) {
        pagesPS.onNext(list)
    }

    private fun showError(s: String) {
        showErrorPS.onNext(errorDialogMessageFactory.createErrorMessage(s))
    }

    private fun loadPages() {
        // Set before subscribing and cleared in handleResult, on both success and failure.
        loading.set(true)
        getPagesObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }
            .addToViewModel(this)
    }

    // A page id of 0 loads the pages of the "more" section instead of a sub page list
    private fun getPagesObservable(): Observable<RepositoryResult<List<ContentCard>>> {
        return if (pageId == 0) {
            getPagesForMoreUseCase.getFirstPageList()
        } else {
            getSubPageListUseCase.getPageList(pageId)
        }
    }

    private fun handleResult(result: RepositoryResult<List<ContentCard>>) {
        loading.set(false)
        if (result.isSuccess) {
            showPages(result.data)
        } else {
            showError(result.message)
        }
    }

    override fun onStart() {
        super.onStart()
        // Every start triggers a fresh load, so returning to the screen fetches the pages again.
        loadPages()
    }

    companion object
}
