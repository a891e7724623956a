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
import base.BaseViewModel
import base.addToViewModel

internal class PagesViewModel @Inject constructor(
    @Named("pageId") private val pageId: Int,
    private val getSubPageListUseCase: PageListSource,
    private val getPagesForMoreUseCase: FirstPageListSource,
    private val errorDialogMessageFactory: DialogMessageFactory
) : BaseViewModel(), PagesScreenViewModel {

    override val loading = ObservableBoolean()

    private val showErrorPS: ue0.b_2<DialogMessage> = ue0.b_2.C0()

    override val showError: ud0.l_2<DialogMessage> = showErrorPS.X()

    private val pagesPS: ue0.b_2<List<ContentCard>> = ue0.b_2.C0()

    override val pages: ud0.l_2<List<ContentCard>> = pagesPS.X()

    private fun showPages(list: List<ContentCard>) {
        pagesPS.e(list)
    }

    private fun showError(s: String) {
        showErrorPS.e(errorDialogMessageFactory.createErrorMessage(s))
    }

    /**
     * Loading is set before subscribing. handleResult clears it on both success and failure.
     */
    private fun loadPages() {
        loading.set(true)
        getPagesObservable()
            .d0(wd0.a_2.a())
            .n0 { handleResult(it) }
            .addToViewModel(this)
    }

    // A page id of 0 loads the pages of the "more" section instead of a sub page list
    private fun getPagesObservable(): ud0.l_2<RepositoryResult<List<ContentCard>>> {
        return if (pageId == 0) {
            getPagesForMoreUseCase.getFirstPageList()
        } else {
            getSubPageListUseCase.getPageList(pageId)
        }
    }

    /**
     * Loading is cleared before either branch, so the spinner stops even when an error dialog is
     * shown.
     */
    private fun handleResult(result: RepositoryResult<List<ContentCard>>) {
        loading.set(false)
        if (result.isSuccess()) {
            showPages(result.data)
        } else {
            showError(result.message)
        }
    }

    /**
     * This runs on every start, so each start triggers a fresh load.
     */
    override fun onStart() {
        super.onStart()
        loadPages()
    }

    companion object
}
