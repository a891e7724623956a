/*
 * Loads content blocks whenever the login-state stream emits, converts them to UI blocks and shows
 * them as a RecyclerView inside a container view. onCreateView binds the progress bar and
 * container, then starts loading; each login value is mapped through flatMap to a repository
 * fetch, and each result goes to handleBlocksResult, which rebuilds the list. Koin delegates
 * supply the factory, converter, use case and repository, while Dagger member injection in
 * onAttach sets contentBlockManager. Subscriptions live in one CompositeDisposable that is cleared
 * when the view is destroyed.
 */
package app.contentblocks2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.contentblocks.ContentBlocksSource
import app.core.mapper.ObjectMapper
import app.home.TabFragment
import app.models.ContentBlock
import app.models.RepositoryResult
import app.user.ObserveIsUserLoggedIn
import app.view.ContentBlocksFactory
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import contentblock.ContentBlockManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Shows the content blocks loaded from [ContentBlocksSource] in a single list.
 */
open class ContentBlocksFragment : TabFragment() {

    companion object

    private val blockMapper: ContentBlocksFactory by inject()
    private val blockConverter: ObjectMapper<UIContentBlock, ContentBlock> by inject(
        qualifier = named(
            "domainToUIContentBlockMapperName"
        )
    )

    private val blocksUseCase: ObserveIsUserLoggedIn by inject()
    private val contentRepository: ContentBlocksSource by inject()
    @Inject
    lateinit var contentBlockManager: ContentBlockManager
    private lateinit var progressBar: ProgressBar
    /**
     * Replaced on every successful result and read by onResume and onTabReselected; it stays null
     * until the first list is shown.
     */
    private var recyclerView: RecyclerView? = null

    private val disposables = CompositeDisposable()

    private lateinit var contentBlocksContainer: ViewGroup

    private fun loadContentBlocks() {
        // Every emission from the login stream starts another fetch, and results from all fetches
        // reach handleBlocksResult.
        disposables.add(
            blocksUseCase()
                .flatMap { isLoggedIn ->
                    fetchContentBlocks(isLoggedIn)
                }
                .subscribe { result -> handleBlocksResult(result) }
        )
    }

    private fun fetchContentBlocks(isLoggedIn: Boolean): ObservableSource<RepositoryResult<List<ContentBlock>>> {
        // The request always uses the fixed argument 1, whatever login value was emitted.
        return contentRepository.loadContentBlocks(1)
    }

    /**
     * Converts domain content blocks to UI content blocks
     */
    private fun toUiBlocks(
        contentBlockList: List<ContentBlock>
    ): List<UIContentBlock> {
        return contentBlockList.map { item ->
            blockConverter.map(item)
        }
    }

    /**
     * Handle loading results
     */
    private fun handleBlocksResult(repositoryModel: RepositoryResult<List<ContentBlock>>) {
        // The container is emptied before anything is added, so repeated results replace the list
        // instead of stacking new ones, and an unsuccessful result leaves the container empty with
        // the spinner hidden.
        progressBar.visibility = View.GONE
        contentBlocksContainer.removeAllViews()
        repositoryModel
            .takeIf { result -> result.isSuccessful }
            ?.run { showContentBlocks(toUiBlocks(data)) }
    }

    /**
     * Builds the list of content blocks and adds it to the container
     */
    private fun showContentBlocks(list: List<UIContentBlock>) {
        // While the fragment is detached, context is null and the result is dropped without
        // building a list.
        context?.let {
            val blocks = blockMapper.create(it, list).blocks
            // prepare is called with the context before createRecyclerView on every result.
            contentBlockManager.prepare(it)
            recyclerView = contentBlockManager.createRecyclerView(blocks, null)
            contentBlocksContainer.addView(recyclerView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(
            R.layout.content_blocks_fragment,
            container,
            false
        )
        progressBar = rootView.findViewById<ProgressBar>(R.id.content_blocks_progress_bar)!!

        contentBlocksContainer = rootView.findViewById<ViewGroup>(
            R.id.content_blocks_container,
        )!!
        // Loading starts only after both lateinit views are bound, because a result that arrives
        // synchronously would otherwise read them before they are set.
        loadContentBlocks()

        return rootView
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but keeps the composite usable, so a
        // recreated view can add new ones.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onTabReselected() {
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so contentBlockManager is set before onCreateView
        // can reach showContentBlocks.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
