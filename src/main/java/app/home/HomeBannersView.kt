/*
 * Builds and drives the home screen's banner list: it inflates a data-bound layout, finds the
 * swipe-refresh, list and shimmer views, and fills a two-column grid from the view model's banner
 * stream. The list adapter and the deep-link navigator are both created lazily through Koin on
 * first use, and carousel taps go to the navigator with the activity. Host callbacks (tab changes,
 * scroll idle, activity result, destroy) walk the currently visible holders to pause, resume, stop
 * or scroll video and stories banners. inflate must run before any other callback, since it sets
 * the binding, views, layout manager and scroll listener the others read.
 */
package app.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.application.BR
import app.application.LayoutIds
import app.application.R
import app.carousel.CarouselAdapterFactory
import app.home2.HomeViewModel
import app.image.bindVariable
import app.image.resolveLayoutResource
import app.list.ReactiveListAdapter
import app.module.StoriesContract
import app.stories.Story
import banner.BaseBannerAdapter
import banner2.StoriesBannerHolder
import banner2.VideoBannerHolder
import com.facebook.shimmer.ShimmerFrameLayout
import deeplink.navigation.DeepLinkNavigator
import bs.MessageBinder
import app.banner.ui.UiBanner as HomeBanner
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class HomeBannersView @Inject constructor(
    private val activity: Activity,
    private val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    private val viewModel: HomeViewModel,
    private val storiesCarouselViewModel: StoriesContract,
    private val storiesCarouselAdapter: ReactiveListAdapter<Story>,
    private val systemMessageHandler: MessageBinder
) : StoryViewBinder, KoinComponent {

    /**
     * Set only by bindLayout; reading it, or root, before inflate throws.
     */
    private lateinit var binding: ViewDataBinding
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var layoutManager: GridLayoutManager? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Holds the banner-stream subscription so onDestroy can end it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Resolved on the first read of homeViewModel, with the activity passed as a Koin parameter.
     */
    private val viewModelLazy = inject<DeepLinkNavigator> {
        parametersOf(activity)
    }

    private val homeViewModel: DeepLinkNavigator
        get() = viewModelLazy.value

    /**
     * Created once on first read of bannerAdapter and reused after; the click lambda forwards each
     * target to the navigator along with the activity.
     */
    private val lazyAdapter = lazy {
        get<CarouselAdapterFactory>().createAdapter(
            { navigateTo ->
                (homeViewModel::navigate)(activity, navigateTo)
            },
            storiesCarouselViewModel,
            storiesCarouselAdapter
        )
    }

    private val bannerAdapter: BaseBannerAdapter<HomeBanner, *>
        get() = lazyAdapter.value

    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling settles, not during drags or flings.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    forEachVisibleTile {
                        it.pause()
                    }
                    // This runs after the pause pass, so the first video tile in the narrower
                    // range ends playing even though it was just paused.
                    forEachVisibleTile(true, true) {
                        it.resume()
                    }
                }
            }
        }
    }

    private fun setupLayoutManager(manager: GridLayoutManager) {
        // Span size per position comes from the adapter: in this 2-span grid a banner returning 2
        // fills a row, one returning 1 takes half.
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return bannerAdapter.getSpanSize(position)
            }
        })
    }

    private fun bindLayout(inflater: LayoutInflater, group: ViewGroup?) {
        binding = DataBindingUtil.inflate(
            inflater,
            activity.resources.resolveLayoutResource(LayoutIds.homeBanners),
            group,
            false
        )
        binding.bindVariable(BR.viewModel, viewModel)
        binding.bindVariable(BR.systemMessageHandler, systemMessageHandler)
        // Bound now, not on the next frame: the error dialogs are listened to before the first
        // load starts (inflate's onViewCreated), so a load that fails at once still shows one.
        binding.executePendingBindings()
    }

    private fun setupRecyclerView() {
        val manager = GridLayoutManager(activity, 2)
        setupLayoutManager(manager)
        // Also kept in the field so the visibility helpers can query positions; they return early
        // while it is null.
        recyclerView?.layoutManager = manager
        layoutManager = manager
        recyclerView?.adapter = bannerAdapter
        scrollListener = createScrollListener()
        scrollListener?.let { recyclerView?.addOnScrollListener(it) }
        // Each emitted list replaces the adapter content through submitList.
        viewModel.getHomeBanners().subscribe {
            bannerAdapter.submitList(it)
        }.addTo(disposables)
    }

    private fun setupRefreshListener() {
        swipeRefresh?.setOnRefreshListener(swipeRefreshListener)
    }

    /**
     * Covers partly visible items too, and acts only on StoriesBannerHolder entries; returns
     * without acting once layoutManager is null.
     */
    private fun forEachVisibleBanner(action: (StoriesBannerHolder) -> Unit) {
        val start = layoutManager?.findFirstVisibleItemPosition() ?: return
        val end = layoutManager?.findLastVisibleItemPosition() ?: return
        for (i in start..end) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(i)
            if (holder is StoriesBannerHolder) {
                action(holder)
            }
        }
    }

    /**
     * isCompleteVisible switches to the fully visible range; bool stops the walk after the first
     * VideoBannerHolder acted on.
     */
    private fun forEachVisibleTile(
        isCompleteVisible: Boolean = false,
        bool: Boolean = false,
        action: (VideoBannerHolder) -> Unit
    ) {
        var start = if(isCompleteVisible)
        {
            layoutManager?.findFirstCompletelyVisibleItemPosition() ?: return
        }else{
            layoutManager?.findFirstVisibleItemPosition()?:return
        }

        var end = if(isCompleteVisible)
        {
            layoutManager?.findLastCompletelyVisibleItemPosition() ?: return
        }
        else{
            layoutManager?.findLastVisibleItemPosition()?: return
        }

        // Nothing is completely visible: fall back to the single partly visible item
        if(start == RecyclerView.NO_POSITION && end == RecyclerView.NO_POSITION )
        {
            if(layoutManager?.findFirstVisibleItemPosition() == layoutManager?.findLastVisibleItemPosition() ) {
                start = layoutManager?.findFirstVisibleItemPosition() ?: return
                end = layoutManager?.findLastVisibleItemPosition() ?: return
            }
        }

        for (i in start..end) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(i)
            if (holder is VideoBannerHolder) {
                action(holder)
                // The break follows a match, so non-video holders before it are skipped rather
                // than counted.
                if(bool) break
            }
        }
    }

    private fun bindViews() {
        // Each field stays nullable and every later use is null-safe.
        binding.root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).also {
            swipeRefresh = it
        }
        binding.root.findViewById<RecyclerView>(R.id.recyclerView).also {
            recyclerView = it
        }
        binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).also {
            shimmerLayout = it
        }
    }

    /**
     * Stops visible stories banners before scrolling back to the top.
     */
    override fun onTabReselected() {
        forEachVisibleBanner {
            it.stop()
        }
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun onTabSelected(position: Int) {
        // Only for tab position 24, sound is enabled on the first fully visible video tile alone.
        if (position == 24) {
            forEachVisibleTile(true,true) {
                it.setSoundEnabled(true)
            }
        }
    }

    override fun onTabShown() {
        // Pauses just the first fully visible video tile.
        forEachVisibleTile(true,true) {
            it.pause()
        }
    }

    override fun onActivityResult(position: Int) {
        // The same position is handed to every visible stories banner.
        forEachVisibleBanner { it.scrollToStory(position) }
    }

    /**
     * The shimmer animation follows the host's resume and pause.
     */
    override fun onResume() {
        shimmerLayout?.startShimmer()
    }

    override fun onPause() {
        shimmerLayout?.stopShimmer()
    }

    override val root: View
        get() = binding.root

    override fun onDestroy() {
        // Visible banners are walked while layoutManager is still set; nulling it afterwards makes
        // later visibility walks return early, and clearing disposables stops banner updates.
        viewModel.onViewDestroyed()
        forEachVisibleBanner { it.start() }
        disposables.clear()
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        layoutManager = null
        super<StoryViewBinder>.onDestroy()
    }

    override fun render() {
        super<StoryViewBinder>.render()
    }

    /**
     * Order matters: the binding must exist before bindViews reads its root, views must be found
     * before the listeners and list are set up, and onViewCreated runs last, after the list is
     * subscribed.
     */
    override fun inflate(layoutInflater: LayoutInflater, group: ViewGroup?) {
        bindLayout(layoutInflater, group)
        bindViews()
        setupRefreshListener()
        setupRecyclerView()
        viewModel.onViewCreated()
    }

    override fun bindViewModel(viewModel: HomeViewModel) {
        super<StoryViewBinder>.bindViewModel(viewModel)
    }
}
