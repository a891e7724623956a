/*
 * Inflates the page list layout and ties it to the view model: the pages feed the list adapter,
 * error messages go to dialogs, and the loading flag drives a progress bar. inflate must run
 * before onDestroy. inflate stores the views, registers the loading callback and calls
 * onViewCreated. onDestroy removes that same callback, detaches and releases the adapter, and
 * calls onViewDestroyed.
 */
package binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.application.LayoutIds
import app.application.R
import app.list.ReactiveListAdapter
import bs.MessageBinder
import content.ContentCard
import ir.PagesScreenViewModel
import javax.inject.Inject

/**
 * The pages list: the pages of [viewModel] in one list ([adapter]), a progress indicator while
 * they load, and load errors shown through [messageBinder]. The pages load each time the view is
 * created.
 */
internal class PagesViewBinderImpl @Inject constructor(
    private val activity: Activity,
    private val viewModel: PagesScreenViewModel,
    private val adapter: ReactiveListAdapter<ContentCard>,
    private val messageBinder: MessageBinder
) : PagesViewBinder {

    override var root: View? = null
        private set

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    /**
     * The callback is kept in a field so that onDestroy removes the exact instance inflate added.
     * It ignores which property changed and simply rereads loading.
     */
    private val loadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            showLoading(viewModel.loading.get())
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?) {
        val view = inflater.inflate(LayoutIds.pageList, parent, false)
        root = view
        progressBar = view.findViewById(R.id.page_list_progress)
        // If the layout has no page_list view, the list setup is skipped, but the adapter still
        // binds the pages.
        recyclerView = view.findViewById<RecyclerView>(R.id.page_list)?.also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        adapter.bindItems(viewModel.pages)
        messageBinder.bindDialogMessages(viewModel.showError)
        viewModel.loading.addOnPropertyChangedCallback(loadingCallback)
        viewModel.onViewCreated()
        // The loading flag is read once after registering and starting, so the bar is right even
        // if loading never changes again.
        showLoading(viewModel.loading.get())
    }

    private fun showLoading(loading: Boolean) {
        // If no progress view was found, this does nothing.
        progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        viewModel.loading.removeOnPropertyChangedCallback(loadingCallback)
        // The list's adapter is cleared before release, so the RecyclerView no longer holds the
        // released adapter.
        recyclerView?.adapter = null
        adapter.release()
        viewModel.onViewDestroyed()
    }

    override fun onTabReselected() {
        // Reselecting the tab scrolls the list back to the first page.
        recyclerView?.smoothScrollToPosition(0)
    }
}
