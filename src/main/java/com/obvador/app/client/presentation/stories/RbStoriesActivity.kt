/*
 * Runs a full-screen stories viewer in which each Story holds cards (called categories
 * throughout), shown one at a time with a row of StoryProgressView bars. StoryNavigator decides
 * movement between cards and stories and calls back into the StoryNavigator.Listener methods here.
 * Every card change reloads the card image, and storyReady turns true and the matching bar starts
 * only once that load reports success or error, and only if the activity is not paused. For
 * autoplay stories, dispatchTouchEvent turns a press into a pause, a long press into a resume and
 * a short upward swipe into the card's action. Closing reports the current story position back as
 * the activity result.
 */
package com.obvador.app.client.presentation.stories

import tracking.ContentTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import api.ProductScanApi
import api.SessionApi
import app.image.BaseActivity
import carousel.CarouselProduct
import carousel.ProductCarouselBottomSheet
import app.rewards.FilteredResult
import app.rewards.Product
import com.bumptech.glide.Glide
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.view.common.ProgressImageView
import com.revolutionbeauty.revolutionbeauty.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import de.hdodenhof.circleimageview.CircleImageView
import app.image.getTintedDrawable
import app.image.markAsButtonForAccessibility
import filter.CategorySearchUseCase
import io.reactivex.rxkotlin.addTo
import app.models.FilterRequest
import app.navigation5.AppNavigator
import org.koin.android.ext.android.get
import app.stories.Story
import app.stories.StoryCard
import app.stories.StoryCardProduct
import storyui.ProductListBottomSheet
import storyui.StoryNavigator
import storyui.StoryProgressView
import swipe.SwipeBackContainer
import tracking.StoriesTracker
import app.resources2.AppResources
import util.showErrorDialog
import java.io.Serializable
import javax.inject.Inject

/**
 * Hosts the swipe-back container, receives StoryNavigator callbacks and supplies the Dagger
 * fragment injector to fragments shown here, such as the bottom sheets.
 */
class RbStoriesActivity : BaseActivity(), SwipeBackContainer.OnSwipeBackListener, StoryNavigator.Listener,
    HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector so fragments hosted by this activity can be injected
     * through Dagger.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Created in createContainerView rather than found in the layout; the inflated layout is
     * placed inside it, and the touch logic switches its pull-to-back on and off.
     */
    private var swipeBackLayout: SwipeBackContainer? = null
    /**
     * Full-screen view behind swipeBackLayout whose alpha follows the swipe position.
     */
    private var dimOverlay: ImageView? = null

    private var toolbar: Toolbar? = null
    private var cardImageView: ProgressImageView? = null
    private var thumbnailImageView: ProgressImageView? = null
    private var thumbnailContainer: View? = null
    private var circularThumbnailView: CircleImageView? = null
    private var titleTextView: TextView? = null
    private var goBackView: View? = null
    private var goForwardView: View? = null
    private var bottomShadow: View? = null
    private var progressIndicatorContainer: LinearLayout? = null
    private var actionTextView: TextView? = null

    /**
     * Built in onCreate after the intent extras are read, so it receives the stories list and the
     * starting position.
     */
    private var presenter: StoryNavigator? = null
    /**
     * Non-null only while the sheet is open: onResume checks it so it does not resume the story
     * behind an open sheet, and the load callbacks drop their results once it is null.
     */
    private var bottomSheet: ProductListBottomSheet? = null
    private var carouselBottomSheet: ProductCarouselBottomSheet? = null
    private var stories: List<Story>? = null
    /**
     * Index into stories; it is also the value returned as the activity result on close.
     */
    private var currentStoryPosition: Int = 0
    /**
     * Index of the card within the current story; the same index selects the bar in storyViews.
     */
    private var currentCategoryPosition: Int = 0
    /**
     * True between onPause and onResume; startCurrentStory checks it so an image that finishes
     * loading in the background does not start the bar.
     */
    private var paused: Boolean = false

    /**
     * Gesture state for dispatchTouchEvent: press time and Y, latest Y, whether the finger moved
     * up past SWIPE_THRESHOLD and whether the swipe-back container reported movement; ACTION_DOWN
     * resets both flags.
     */
    private var touchDownTime: Long = 0
    private var swipedUp: Boolean = false
    private var swipingBack: Boolean = false
    private var touchDownY: Float = 0f
    private var lastTouchY: Float = 0f

    /**
     * False from the start of each card image load until its callback fires; action clicks and
     * ACTION_UP handling wait on it.
     */
    private var storyReady: Boolean = false
    /**
     * One bar per card of the current story, in card order, so currentCategoryPosition indexes it;
     * it is rebuilt on every story change.
     */
    private val storyViews = ArrayList<StoryProgressView>()

    /**
     * Shared close handler for both sheet kinds: it drops the references so onResume and the load
     * callbacks see no open sheet, then resumes the bar that was paused when the press began.
     */
    private fun onPlpBottomSheetClosed() {
        bottomSheet = null
        carouselBottomSheet = null
        stopCurrentStory()
    }

    /**
     * Card moved within the same story: bars are refilled up to the new position and the progress
     * views are kept; the new image load restarts the bar when it completes.
     */
    override fun onStoryCardChanged(categoryPosition: Int, autoOpen: Boolean) {
        currentCategoryPosition = categoryPosition
        updateProgressStates()
        updateCardImage()
        updateActionButton()
        trackOpenEvent(autoOpen)
    }

    /**
     * Progress bars are released and rebuilt for the new story's cards before the image load, so
     * the image callback starts a bar that belongs to the new story. The story tracker records
     * auto-opened or opened according to autoOpen, and the content tracker gets the matching
     * event.
     */
    override fun onStoryChanged(position: Int, categoryPosition: Int, autoOpen: Boolean) {
        currentStoryPosition = position
        currentCategoryPosition = categoryPosition
        clearStoryViews()
        addStoryProgressViews()
        updateCardImage()
        updateActionButton()
        refreshStoryContent()
        logStoryView()
        updateKeepScreenOn()
        if (autoOpen) {
            storiesTracker.trackStoryAutoOpened(getCurrentStory()?.title)
        } else {
            storiesTracker.trackStoryOpened(getCurrentStory()?.title)
        }
        trackOpenEvent(autoOpen)
    }

    /**
     * position is a card index and must lie within storyViews.
     */
    override fun onStoryCardCompleted(position: Int) {
        storyViews[position].complete()
    }

    /**
     * Reaching the end of all stories goes through the same path as the close button.
     */
    override fun onStoriesFinished() { closeStories() }

    /**
     * Tracking runs first, while the current story and card still resolve. The result is set
     * before onBackPressed so that it is attached when the activity finishes.
     */
    override fun closeStories() {
        storiesTracker.trackStoriesDismissed(getCurrentStory()?.title, getCurrentCategory()?.title)
        trackStoryEvent("dismiss")
        setResultWithPosition()
        onBackPressed()
    }

    /**
     * Any callback marks the gesture as a swipe back, which ACTION_UP then passes to default
     * handling. The overlay fades as the content moves: a translationY of 0.3 gives an alpha of
     * 0.7.
     */
    override fun onSwipePositionChanged(translationX: Float, translationY: Float) {
        swipingBack = true
        dimOverlay?.alpha = 1 - translationY
    }

    /**
     * Gesture rules for autoplay stories. A press pauses the bar. A release before the image is
     * ready re-enables pull-to-back and passes the event on. After a swipe back, the bar resumes
     * and the event passes on. A release within LONG_TAP after an upward swipe runs the card
     * action, or only resumes for "Default" cards, and consumes the event. Any other release at or
     * after LONG_TAP resumes the bar, re-enables pull-to-back and consumes the event. A short
     * release without an upward swipe falls through to default dispatch, so the go-back and
     * go-forward views get the click.
     */
    @Suppress("LongMethod", "ReturnCount")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Stories without autoplay use the default touch handling.
        if (getCurrentStory()?.isAutoplay == false) return super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
                swipedUp = false
                swipingBack = false
                touchDownTime = System.currentTimeMillis()
                pauseCurrentStory()
            }
            MotionEvent.ACTION_MOVE -> {
                lastTouchY = ev.y
                // Example: a press at y 400 moved to 340 travels 60 px, more than 50, and upward,
                // so swipedUp is set; a move to 460 also passes the threshold but sets nothing.
                if (Math.abs(lastTouchY - touchDownY) > SWIPE_THRESHOLD) {
                    if (lastTouchY < touchDownY) swipedUp = true
                }
                val scrollDuration: Long = System.currentTimeMillis() - touchDownTime
                // Holding for LONG_TAP without swipe-back motion disables pull-to-back, so a long
                // press cannot start dragging the screen; ACTION_UP re-enables it.
                if (!swipingBack && scrollDuration >= LONG_TAP) {
                    swipeBackLayout?.setEnablePullToBack(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!storyReady) {
                    swipeBackLayout?.setEnablePullToBack(true)
                    return super.dispatchTouchEvent(ev)
                }
                if (swipingBack) {
                    stopCurrentStory()
                    return super.dispatchTouchEvent(ev)
                }
                val scrollDuration: Long = System.currentTimeMillis() - touchDownTime
                when {
                    // Example: pressed at 0 ms and released at 300 ms after an 80 px upward move
                    // runs the action branch; a short release without an upward move matches no
                    // branch here.
                    scrollDuration < LONG_TAP -> if (swipedUp) {
                        if (getCurrentCategory()?.type != "Default") {
                            handleActionClick()
                        } else {
                            stopCurrentStory()
                        }
                        return true
                    }
                    else -> {
                        stopCurrentStory()
                        swipeBackLayout?.setEnablePullToBack(true)
                        return true
                    }
                }
            }
            else -> { }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Order matters: isFullScreen is set before super.onCreate, the content view is set before
     * bindViews looks up views, and readIntentExtras runs before StoryNavigator is built from its
     * values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setupScreen()
        setContentView(R.layout.activity_stories)
        bindViews()
        setupToolbar()
        readIntentExtras()
        presenter = StoryNavigator(stories, currentStoryPosition, this)
        setupViews()
        storiesTracker.trackStoryOpened(getCurrentStory()?.title)
        trackStoryEvent("open")
    }

    /**
     * Wraps every layout in the container from createContainerView, so the content sits inside
     * swipeBackLayout above the dim overlay; inflating with a null parent means the XML root's
     * layout params are not applied.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(createContainerView())
        val contentView: View = LayoutInflater.from(this).inflate(layoutResID, null)
        swipeBackLayout?.addView(contentView)
    }

    /**
     * Pausing here, together with the paused flag, keeps a card image that finishes loading in the
     * background from starting playback.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        pauseCurrentStory()
    }

    /**
     * Resumes the bar only if playback had begun and no product sheet is open; with a sheet open,
     * its close handler resumes the story instead.
     */
    override fun onResume() {
        super.onResume()
        if (paused && storyReady && bottomSheet == null && carouselBottomSheet == null) {
            stopCurrentStory()
        }
        paused = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.stories, menu)
        menu.findItem(R.id.activity_stories_close_action_button).icon = getCloseIcon()
        return true
    }

    /**
     * The close item runs closeStories and still falls through to the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.activity_stories_close_action_button) {
            closeStories()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Releases every progress bar before the activity is destroyed.
     */
    override fun onDestroy() {
        storyViews.forEach { it.release() }
        progressIndicatorContainer?.removeAllViews()
        super.onDestroy()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * Tints the clear icon with the on-dark colour; the non-null assertion throws if
     * getTintedDrawable returns null.
     */
    private fun getCloseIcon(): Drawable {
        return getTintedDrawable(R.drawable.action_button_clear, R.color.color_onDark)!!
    }

    /**
     * True only for exactly one product; a missing card or product list gives false.
     */
    private fun isSingleProduct(): Boolean = getCurrentCategory()?.products?.size == 1

    /**
     * Requires setContentView to have run, because the views live in the inflated layout.
     */
    private fun bindViews() {
        toolbar = findViewById(R.id.activity_stories_toolbar)
        cardImageView = findViewById(R.id.activity_stories_card_image_view)
        thumbnailContainer = findViewById(R.id.stories_thumbnail_image_view_container)
        thumbnailImageView = findViewById(R.id.activity_stories_thumbnail_image_view)
        circularThumbnailView = findViewById(R.id.activity_stories_circular_thumbnail_image_view)
        titleTextView = findViewById(R.id.activity_stories_title_text_view)
        goBackView = findViewById(R.id.activity_stories_go_back_view)
        goForwardView = findViewById(R.id.activity_stories_go_forward_view)
        bottomShadow = findViewById(R.id.activity_stories_bottom_shadow)
        progressIndicatorContainer = findViewById(R.id.activity_stories_progress_indicator_container)
        actionTextView = findViewById(R.id.activity_stories_action_text_view)
    }

    /**
     * Initial setup for the first story; later story changes go through onStoryChanged instead.
     */
    private fun setupViews() {
        setupGoBackClick()
        setupForwardButton()
        addStoryProgressViews()
        setupCardImage()
        updateTitle()
        updateActionButton()
        setupActionButton()
        logStoryView()
        updateKeepScreenOn()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.run { setDisplayShowTitleEnabled(false) }
    }

    private fun setupGoBackClick() {
        goBackView?.markAsButtonForAccessibility()
        goBackView?.setOnClickListener { presenter?.goBack() }
    }

    private fun setupForwardButton() {
        goForwardView?.markAsButtonForAccessibility()
        // Passes false here, whereas the callback given to each progress bar in
        // addStoryProgressViews passes true.
        goForwardView?.setOnClickListener { presenter?.goForward(false) }
    }

    private fun setupActionButton() {
        actionTextView?.markAsButtonForAccessibility()
        actionTextView?.setOnClickListener { handleActionClick() }
    }

    /**
     * Makes the card image fill its parent with a centre crop, then starts the first image load,
     * which in turn starts the first bar.
     */
    private fun setupCardImage() {
        cardImageView?.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        cardImageView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        updateCardImage()
    }

    /**
     * A resource flag picks the circular or the rectangular thumbnail. The rectangular height is
     * the dimension times the cloud ratio, truncated: 120 px and 1.25 give 150 px.
     */
    private fun updateThumbnail() {
        if (isCircularThumbnail()) {
            thumbnailContainer?.visibility = View.GONE
            circularThumbnailView?.visibility = View.VISIBLE
        } else {
            val size: Int = resources.getDimensionPixelSize(R.dimen.story_thumbnail_height)
            val aspectRatio: Float = PoqAppCloudSettings.getInstance().getFloat(R.string.appStoriesCarouselImageRatio)
            val height: Int = (size * aspectRatio).toInt()
            thumbnailImageView?.setImageSize(size, height)
            thumbnailImageView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            thumbnailContainer?.visibility = View.VISIBLE
            circularThumbnailView?.visibility = View.GONE
        }
        updateThumbnailImage()
    }

    /**
     * Unlike refreshStoryContent, this also sets up the thumbnail layout.
     */
    private fun updateTitle() {
        updateThumbnail()
        titleTextView?.text = getCurrentStory()?.title
    }

    /**
     * Keeps the screen awake only during autoplay stories; onStoryChanged calls this again for
     * each new story.
     */
    private fun updateKeepScreenOn() {
        if (getCurrentStory()?.isAutoplay == true) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Ignored until the card image callback has fired; "Default", null and any unlisted type do
     * nothing.
     */
    private fun handleActionClick() {
        if (!storyReady) return
        when (getCurrentCategory()?.type) {
            "Weblink" -> openWebLink()
            "Video" -> openVideo()
            "Category" -> openCategory()
            "Product" -> openProductDetail()
        }
    }

    private fun openVideo() {
        storiesTracker.trackVideoOpened(getCurrentStory()?.title, getCurrentCategory()?.title)
        trackStoryEvent("videoSwipe")
        // Missing URLs are passed on as empty strings, here and in openWebLink.
        navigator.goToUrl(getCurrentCategory()?.videoUrl.orEmpty())
    }

    private fun openWebLink() {
        storiesTracker.trackWebLinkOpened(getCurrentStory()?.title, getCurrentCategory()?.title)
        trackStoryEvent("webViewSwipe")
        navigator.goToWeb(
            this, getCurrentCategory()?.url.orEmpty())
    }

    /**
     * With the resource flag set, it navigates to the category screen using navigationCategoryId.
     * Otherwise it opens a ProductListBottomSheet for the numeric categoryId, 0 when missing, and
     * fills it through loadCategoryProducts. The sheet's title argument is the card's type and its
     * tag argument is the card's title.
     */
    private fun openCategory() {
        val useNewProductListAndNewCategories =
            AppResources.getInstance().getBoolean(this, R.bool.useNewProductListAndNewCategories)
        if (useNewProductListAndNewCategories) {
            navigator.goToCategory(
                this,
                getCurrentCategory()?.navigationCategoryId.orEmpty(),
                "",
                getCurrentCategory()?.title.orEmpty(),
                ""
            )
        } else {
            // 1. Create Category Bottom Sheet.
            val title: String? = getCurrentCategory()?.type
            val tag: String? = getCurrentCategory()?.title
            val categoryId: Int = getCurrentCategory()?.categoryId ?: 0
            bottomSheet = ProductListBottomSheet.newCategoryInstance(title, tag, categoryId)
            // 2. Wire Product Selection.
            bottomSheet?.productClicks()?.subscribe { product -> openSelectedProduct(product) }?.addTo(disposables)
            // 3. Wire Bottom Sheet Closing.
            bottomSheet?.dismissEvents()?.subscribe { onPlpBottomSheetClosed() }?.addTo(disposables)
            // 4. Show.
            bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
            // 5. Track.
            storiesTracker.trackCategoryOpened(getCurrentStory()?.title, getCurrentCategory()?.title)
            trackStoryEvent("categorySwipe")
            // 6. Load Products.
            loadCategoryProducts(getCurrentCategory()?.categoryId ?: 0)
        }

    }

    /**
     * Does nothing when there are no products; a single product opens its detail page through
     * getProductTitle, and more than one goes to openProductListSheet.
     */
    private fun openProductDetail() {
        if (getCurrentCategory()?.products.isNullOrEmpty()) return
        if (isSingleProduct()) {
            // 1. Track.
            storiesTracker.trackProductOpened(getCurrentStory()?.title, getCurrentCategory()?.title)
            trackStoryEvent("pdpSwipe")
            // 2. Go To Product.
            val productTitle: String? = getCurrentCategory()?.products?.get(0)?.getProductTitle()
            openProductPage(productTitle ?: "")
        } else {
            openProductListSheet()
        }
    }

    /**
     * sku defaults to null; only a carousel click passes one.
     */
    private fun openProductPage(productId: String, sku: String? = null) {
        navigator.goToNewProductDetail(
            this,
            productId,
            sku,
            "stories",
            null,
            true
        )
    }

    /**
     * The same resource flag as in openCategory chooses between a carousel sheet built directly
     * from the card's products and a ProductListBottomSheet filled through loadProducts.
     */
    private fun openProductListSheet() {
        val useNewProductListAndNewCategories =
            AppResources.getInstance().getBoolean(this, R.bool.useNewProductListAndNewCategories)
        if (useNewProductListAndNewCategories) {
            // Each CarouselProduct gets getProductTitle and the product's external id; a missing
            // card gives an empty list.
            val products = getCurrentCategory()?.products?.map { product ->
                CarouselProduct(
                    product.getProductTitle(),
                    product.externalID
                )
            }
                .orEmpty()

            carouselBottomSheet = ProductCarouselBottomSheet
                .newInstance(products, getCurrentCategory()?.title)
                .apply {
                    // A click passes both the card's productId and its sku on to openProductPage.
                    setOnProductClicked { productCard ->
                        openProductPage(productCard.productId, productCard.sku)
                    }
                    // Closing resumes the story the same way as the other sheet; no product
                    // request is made for this sheet because its products come from the card.
                    setOnClosed(::onPlpBottomSheetClosed)
                    show(supportFragmentManager, "Stories ProductDetailCarouselBottomSheetFragment")
                }
        } else {
            // 1. Create Product List Bottom Sheet.
            val title: String? = getCurrentCategory()?.type
            val tag: String? = getCurrentCategory()?.title
            bottomSheet = ProductListBottomSheet.newInstance(title, tag)
            // 2. Wire Product Selection.
            bottomSheet?.productClicks()?.subscribe { product -> openSelectedProduct(product) }?.addTo(disposables)
            // 3. Wire Bottom Sheet Closing.
            bottomSheet?.dismissEvents()?.subscribe { onPlpBottomSheetClosed() }?.addTo(disposables)
            // 4. Show.
            bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
            // 5. Track.
            storiesTracker.trackProductListOpened(getCurrentStory()?.title, getCurrentCategory()?.title)
            trackStoryEvent("plpSwipe")
            // 6. Load Products.
            loadProducts()
        }
    }

    /**
     * Read on every call; the same flag picks the layout in updateThumbnail and the loader in
     * updateThumbnailImage.
     */
    private fun isCircularThumbnail(): Boolean = AppResources.getInstance()
        .getBoolean(this, R.bool.circular_app_stories)

    /**
     * Results that arrive after the sheet has closed are dropped because bottomSheet is null by
     * then. On success the data is cast to FilteredResult and only a non-empty item list replaces
     * the sheet's products. On failure the sheet is dismissed and an error dialog shows the
     * repository message.
     */
    private fun loadCategoryProducts(categoryId: Int) {
        val request: FilterRequest = buildRequest()
        getProductsInCategoryUseCase.execute(categoryId, request)
            .subscribe { filteredResultRepositoryModel ->
                if (bottomSheet != null) {
                    if (filteredResultRepositoryModel.isSuccess) {
                        updateBottomSheetProducts((filteredResultRepositoryModel.data as FilteredResult).items)
                    } else {
                        bottomSheet?.dismiss()
                        showErrorDialog(
                            this,
                            R.string.title_error,
                            filteredResultRepositoryModel.errorMessage,
                            R.string.action_ok
                        )
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * Requests products by the external ids of the card's products. Late results and failures are
     * handled as in loadCategoryProducts, except that a successful empty list is still passed to
     * setProducts.
     */
    private fun loadProducts() {
        productRepository.getProductsByExternalIds(getProductTitles())
            .subscribe { productListRepositoryModel ->
                if (bottomSheet != null) {
                    if (productListRepositoryModel.isSuccess) {
                        bottomSheet?.setProducts(productListRepositoryModel.data as List<Product>)
                    } else {
                        bottomSheet?.dismiss()
                        showErrorDialog(
                            this,
                            R.string.title_error,
                            productListRepositoryModel.errorMessage,
                            R.string.action_ok
                        )
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * Appends one bar per card without clearing, so callers must start from an empty storyViews,
     * as in onCreate or after clearStoryViews in onStoryChanged, to keep indices aligned with
     * cards. Each bar's callback calls goForward(true).
     */
    private fun addStoryProgressViews() {
        updateProgressIndicatorVisibility()
        val story: Story? = getCurrentStory()
        story?.cards?.forEach { card: StoryCard ->
            val progressView: StoryProgressView = StoryProgressView(
                this,
                progressIndicatorContainer,
                card,
                getCurrentStory()?.isAutoplay ?: false
            ) { presenter?.goForward(true) }
            progressIndicatorContainer?.addView(progressView.getView())
            storyViews.add(progressView) }
        updateProgressStates()
    }

    private fun updateProgressIndicatorVisibility() {
        // Hidden only when the story is explicitly not autoplay and has fewer than two cards: a
        // manual story with 1 card hides the bars, one with 3 shows them, and a missing story
        // shows them.
        val shouldHideIndicators: Boolean = getCurrentStory()?.isAutoplay == false && getCategoryCount() < 2
        progressIndicatorContainer?.visibility = if (shouldHideIndicators) View.GONE else View.VISIBLE
    }

    /**
     * Bars before the current card are filled and the rest are emptied: with 4 cards at position
     * 2, bars 0 and 1 are filled and bars 2 and 3 are empty. Requires storyViews to hold at least
     * getCategoryCount entries.
     */
    private fun updateProgressStates() {
        (0 until getCategoryCount()).forEach {
            if (it < currentCategoryPosition) {
                storyViews[it].setFilled()
            } else {
                storyViews[it].setEmpty()
            }
        }
    }

    private fun updateCardImage() {
        titleTextView?.announceForAccessibility(
            getString(R.string.content_description_new_story, getCurrentCategory()?.title)
        )

        // Marked not ready until the load callback fires. Error and success both start the bar, so
        // a failed image does not stall the story.
        storyReady = false
        cardImageView?.loadImage(getCurrentCategory()?.imageUrl, object : ProgressImageView.LoadCallback {
            override fun onError() { startCurrentStory() }
            override fun onSuccess() { startCurrentStory() }
        })
    }

    private fun updateThumbnailImage() {
        when (isCircularThumbnail()) {
            // Circular thumbnails load through Glide, rectangular ones through
            // ProgressImageView.setImage.
            true -> circularThumbnailView?.let {
                Glide.with(this)
                    .load(getCurrentStory()?.iconUrl)
                    .into(it)
            }
            false -> thumbnailImageView?.setImage(getCurrentStory()?.iconUrl)
        }
    }

    /**
     * "Default" cards hide the action and its shadow. Any other type, including null, shows the
     * action with the uppercased label and uses the type as the content description.
     */
    private fun updateActionButton() {
        when (getCurrentCategory()?.type) {
            "Default" -> {
                bottomShadow?.visibility = View.GONE
                actionTextView?.visibility = View.GONE
                return
            }
        }
        bottomShadow?.visibility = View.VISIBLE
        actionTextView?.visibility = View.VISIBLE
        actionTextView?.text = getCurrentCategory()?.actionLabel?.uppercase()
        actionTextView?.contentDescription = getCurrentCategory()?.type
    }

    private fun updateBottomSheetProducts(products: List<Product>) {
        // An empty result leaves the sheet's current products in place.
        if (products.isNotEmpty()) bottomSheet?.setProducts(products)
    }

    /**
     * Lighter than updateTitle: the thumbnail layout is not recalculated, since it depends only on
     * the resource flag and the cloud settings, not on the story.
     */
    private fun refreshStoryContent() {
        updateThumbnailImage()
        titleTextView?.text = getCurrentStory()?.title
    }

    /**
     * Category product requests always ask for START_PAGE only.
     */
    private fun buildRequest(): FilterRequest = FilterRequest(page = START_PAGE)

    /**
     * Reads the values createIntent wrote; the position defaults to 0.
     */
    private fun readIntentExtras() {
        stories = intent.getSerializableExtra(STORIES_KEY) as List<Story>
        currentStoryPosition = intent.getIntExtra(CURRENT_STORY_POSITION_KEY, 0)
    }

    /**
     * The result intent carries only the current story position.
     */
    private fun setResultWithPosition() {
        val intent: Intent = Intent()
        intent.putExtra(CURRENT_STORY_POSITION_KEY, currentStoryPosition)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun trackOpenEvent(autoOpen: Boolean) {
        // autoOpen true records "autoOpen"; false records "open".
        trackStoryEvent(if (autoOpen) "autoOpen" else "open")
    }

    private fun trackStoryEvent(name: String) {
        // Missing story or card titles are sent as empty strings.
        contentTracker.trackStory(name, getCurrentStory()?.title.orEmpty(), getCurrentCategory()?.title.orEmpty())
    }

    /**
     * Requires storyViews to hold an entry at currentCategoryPosition; ArrayList.get throws
     * IndexOutOfBoundsException otherwise, and the same holds for the two methods below.
     */
    private fun pauseCurrentStory() { storyViews[currentCategoryPosition].pause() }

    /**
     * Calls resume on the current bar; it runs after a press ends, on onResume and when a sheet
     * closes.
     */
    private fun stopCurrentStory() { storyViews[currentCategoryPosition].resume() }

    /**
     * Marks the card ready even while paused, so onResume can resume the bar later.
     */
    private fun startCurrentStory() {
        storyReady = true
        if (!paused) storyViews[currentCategoryPosition].start()
    }

    /**
     * getOrNull returns null for a missing list or an out-of-range index, which the many callers
     * turn into null or empty values.
     */
    private fun getCurrentCategory(): StoryCard? = getCurrentStory()?.cards?.getOrNull(currentCategoryPosition)

    private fun getCurrentStory(): Story? = stories?.getOrNull(currentStoryPosition)

    /**
     * The colour group id, when present, is the product id; without it, the external id.
     */
    private fun StoryCardProduct.getProductTitle(): String = if (colorGroupID.isEmpty()) externalID else colorGroupID

    /**
     * External ids in card order; empty when the card or its products are missing.
     */
    private fun getProductTitles(): List<String> = getCurrentCategory()?.products?.map { it.externalID } ?: listOf()

    /**
     * Zero when the story or its cards are missing, which makes updateProgressStates do nothing.
     */
    private fun getCategoryCount(): Int = getCurrentStory()?.cards?.size ?: 0

    /**
     * Releases each bar, then removes the views and empties the list, so addStoryProgressViews can
     * rebuild from index 0.
     */
    private fun clearStoryViews() {
        storyViews.forEach { it.release() }
        progressIndicatorContainer?.removeAllViews()
        storyViews.clear()
    }

    /**
     * The overlay is added first so it is drawn beneath the swipe container; both fill the
     * RelativeLayout, and the overlay uses the black_50 colour.
     */
    private fun createContainerView(): View {
        val container = RelativeLayout(this)
        swipeBackLayout = SwipeBackContainer(this)
        swipeBackLayout?.setOnSwipeBackListener(this)
        dimOverlay = ImageView(this)
        dimOverlay?.setBackgroundColor(ContextCompat.getColor(this, R.color.black_50))
        container.addView(
            dimOverlay,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
        container.addView(swipeBackLayout)
        return container
    }

    private fun openSelectedProduct(product: Product) {
        // Uses externalId when it is non-empty, otherwise the numeric id as a string.
        val productId: String = if (product.externalId.isNullOrEmpty()) product.id.toString() else product.externalId
        openProductPage(productId)
    }

    private fun logStoryView() {
        // Koin lookup on each call, separate from the Dagger-injected fields; it saves the current
        // story's identifier, or an empty string when there is none.
        val session: SessionApi = get()
        session.saveSession(getCurrentStory()?.identifier.orEmpty())
    }


    /**
     * The extra keys are shared by createIntent, readIntentExtras and setResultWithPosition.
     */
    companion object Launcher {

        private const val STORIES_KEY: String = "stories"
        private const val CURRENT_STORY_POSITION_KEY: String = "currentStoryPosition"

        private const val START_PAGE: Int = 1

        /**
         * Pixel distance in MotionEvent coordinates that a move must exceed to count as a swipe.
         */
        private const val SWIPE_THRESHOLD: Float = 50f
        /**
         * Milliseconds separating a tap from a long press in dispatchTouchEvent.
         */
        private const val LONG_TAP: Long = 500

        /**
         * The list is cast to Serializable for the extra, so the runtime list and its stories must
         * be serializable.
         */
        fun createIntent(context: Context, stories: List<Story>, storyPosition: Int): Intent =
            Intent(context, RbStoriesActivity::class.java)
                .putExtra(STORIES_KEY, stories as Serializable)
                .putExtra(CURRENT_STORY_POSITION_KEY, storyPosition)
    }

    /**
     * Dagger-injected collaborators used by the product loaders, trackers and navigation after
     * onCreate.
     */
    @Inject
    lateinit var productRepository: ProductScanApi
    @Inject
    lateinit var getProductsInCategoryUseCase: CategorySearchUseCase
    @Inject
    lateinit var storiesTracker: StoriesTracker
    @Inject
    lateinit var contentTracker: ContentTracker
    @Inject
    lateinit var navigator: AppNavigator
}
