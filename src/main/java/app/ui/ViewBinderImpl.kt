package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.application.LayoutIds
import app.application.R
import app.list.FactoryListAdapter
import bs.MessageBinder
import category3.PresentationCategory
import category5.CategoryListViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The legacy Categories tab's layout: the category tree as one list under pull-to-refresh, bound
 * to [viewModel]. Expanded categories show their children below them ([adapter] flattens the
 * tree); a category whose state changes is shown again in place.
 */
class ViewBinderImpl @Inject constructor(
    private val activity: AppCompatActivity,
    private val viewModel: CategoryListViewModel,
    private val adapter: FactoryListAdapter<PresentationCategory>,
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener,
    private val messageBinder: MessageBinder
) : FragmentViewBinder {

    private lateinit var rootView: View
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private val disposables = CompositeDisposable()

    /** The root categories last shown; each state change re-flattens them. */
    private var categories: List<PresentationCategory> = emptyList()

    override val root: View
        get() = rootView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?) {
        rootView = inflater.inflate(LayoutIds.categoryList, parent, false)
        swipeRefresh = rootView.findViewById<SwipeRefreshLayout>(R.id.category_list_refresh)?.also {
            it.setOnRefreshListener(refreshListener)
        }
        progressBar = rootView.findViewById(R.id.category_list_progress)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.category_list)?.also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        disposables.add(viewModel.observeCategories.subscribe { showCategories(it) })
        disposables.add(viewModel.observeSelectedCategory.subscribe { adapter.setItems(categories) })
        disposables.add(viewModel.observeErrors.subscribe { showLoaded() })
        messageBinder.bindDialogMessages(viewModel.observeErrors)
        // The view model's first load (and its handling of row taps) starts with its view.
        progressBar?.visibility = View.VISIBLE
        viewModel.onViewCreated()
    }

    /**
     * Pull-to-refresh: the root categories are loaded again.
     */
    override fun onCreate() {
        viewModel.loadRootCategories()
    }

    private fun showCategories(list: List<PresentationCategory>) {
        categories = list
        showLoaded()
        adapter.setItems(list)
    }

    /** A load ended (with categories or an error): no progress is shown any more. */
    private fun showLoaded() {
        progressBar?.visibility = View.GONE
        swipeRefresh?.isRefreshing = false
    }

    override fun onDestroy() {
        disposables.clear()
        recyclerView?.adapter = null
        adapter.release()
        viewModel.onViewDestroyed()
    }

    override fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }
}
