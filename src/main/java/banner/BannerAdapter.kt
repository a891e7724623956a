/*
 * Shows a mixed list of banners in a RecyclerView by turning each UiBanner subtype into a view
 * type, creating a holder for that type and binding the item into it. getItemViewType picks the
 * type, onCreateViewHolder inflates the layout resolved through resolveLayoutResource and hands it
 * to that type's factory, and onBindViewHolder casts holder and item back by the same type. Custom
 * banners share an open range of view types above the fixed ones, offset by their customIndex.
 */
package banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.application.LayoutIds
import app.carousel.CustomViewHolderFactory
import app.carousel.ImageViewHolderFactory
import app.carousel.ProductCarouselViewHolderFactory
import app.carousel.RecentlyViewedViewHolderFactory
import app.carousel.StoriesViewHolderFactory
import app.carousel.VideoViewHolderFactory
import app.image.resolveLayoutResource
import app.list.ReactiveListAdapter
import app.module.StoriesContract
import app.stories.Story
import banner.model.DeepLinkAction
import app.banner.ui.UiBanner
import banner2.CustomBannerHolder
import banner2.DeepLinkBannerHolder
import banner2.RecentlyViewedBannerHolder
import banner2.StoriesBannerHolder
import banner2.UrlCarouselBannerHolder
import banner2.VideoBannerHolder

/**
 * Neither the stories view model nor the story list adapter is used when creating holders; every
 * stories banner is bound with these same two instances.
 */
class BannerAdapter constructor(
    private val imageViewHolderFactory: ImageViewHolderFactory,
    private val productCarouselViewHolderFactory: ProductCarouselViewHolderFactory,
    private val recentlyViewedViewHolderFactory: RecentlyViewedViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
    private val videoViewHolderFactory: VideoViewHolderFactory,
    private val storiesCarouselViewHolderFactory: StoriesViewHolderFactory,
    private val storiesCarouselViewModel: StoriesContract,
    private val adapter: ReactiveListAdapter<Story>,
    private val deepLinkAction: DeepLinkAction,
) : BaseBannerAdapter<UiBanner, RecyclerView.ViewHolder>(diffCallback) {

    private fun createCustomViewHolder(
        parent: ViewGroup,
        uniqueIndex: Int,
    ): RecyclerView.ViewHolder = customViewHolderFactory.createViewHolder(parent, uniqueIndex)

    /**
     * Inflated with attachToRoot false because RecyclerView adds the holder's view to the parent
     * itself; passing the parent still lets the root's layout params be applied.
     */
    private fun createImageViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = layoutInflater.inflate(
            parent.context.resources.resolveLayoutResource(LayoutIds.IMAGE_BANNER),
            parent,
            false,
        )

        // Only the image and video holders get the deep link action; the carousel, recently viewed
        // and stories factories receive just the layout.
        return imageViewHolderFactory.createViewHolder(layout = layout, deepLinkAction = deepLinkAction)
    }

    private fun createProductCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = layoutInflater.inflate(
            parent.context.resources.resolveLayoutResource(LayoutIds.PRODUCT_CAROUSEL_BANNER),
            parent,
            false,
        )

        return productCarouselViewHolderFactory.createViewHolder(layout = layout)
    }

    private fun createRecentlyViewedViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = layoutInflater.inflate(
            parent.context.resources.resolveLayoutResource(LayoutIds.RECENTLY_VIEWED_BANNER),
            parent,
            false,
        )

        return recentlyViewedViewHolderFactory.createViewHolder(layout = layout)
    }

    private fun createStoriesCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = layoutInflater.inflate(
            parent.context.resources.resolveLayoutResource(LayoutIds.STORIES_CAROUSEL_BANNER),
            parent,
            false,
        )

        return storiesCarouselViewHolderFactory.createViewHolder(layout = layout)
    }

    private fun createVideoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = layoutInflater.inflate(
            parent.context.resources.resolveLayoutResource(LayoutIds.VIDEO_BANNER),
            parent,
            false,
        )

        return videoViewHolderFactory.createViewHolder(layout = layout, deepLinkAction = deepLinkAction)
    }

    /**
     * Any view type other than 0 to 4 is treated as custom and undoes the offset from
     * getItemViewType: view type 7 becomes unique index 2 for the custom factory.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            IMAGE_VIEW_TYPE -> createImageViewHolder(parent)
            PRODUCT_CAROUSEL_VIEW_TYPE -> createProductCarouselViewHolder(parent)
            RECENTLY_VIEWED_VIEW_TYPE -> createRecentlyViewedViewHolder(parent)
            VIDEO_VIEW_TYPE -> createVideoViewHolder(parent)
            STORIES_CAROUSEL_VIEW_TYPE -> createStoriesCarouselViewHolder(parent)
            // custom banners are offset past the built-in view types
            else -> createCustomViewHolder(parent, viewType - BASE_CUSTOM_BANNER_VIEW_TYPE)
        }

    /**
     * Only an image banner with isFullWidth false takes one span; full-width images and every
     * other banner type take two. The when is an expression without else, so a new UiBanner
     * subtype must be listed here to compile.
     */
    override fun getSpanSize(position: Int): Int = when (val banner = getItem(position)) {
        is UiBanner.Image -> if (banner.isFullWidth) {
            2
        } else {
            1
        }
        is UiBanner.ProductCarousel,
        is UiBanner.RecentlyViewed,
        is UiBanner.StoriesCarousel,
        is UiBanner.Video,
        is UiBanner.Custom,
        -> 2
    }

    /**
     * Each customIndex gets its own view type, so RecyclerView reuses a custom holder only for
     * banners with the same index: customIndex 0 maps to 5, customIndex 3 to 8.
     */
    override fun getItemViewType(position: Int): Int = when (val banner = getItem(position)) {
        is UiBanner.Image -> IMAGE_VIEW_TYPE
        is UiBanner.ProductCarousel -> PRODUCT_CAROUSEL_VIEW_TYPE
        is UiBanner.RecentlyViewed -> RECENTLY_VIEWED_VIEW_TYPE
        is UiBanner.Video -> VIDEO_VIEW_TYPE
        is UiBanner.StoriesCarousel -> STORIES_CAROUSEL_VIEW_TYPE
        is UiBanner.Custom -> BASE_CUSTOM_BANNER_VIEW_TYPE + banner.customIndex
    }

    /**
     * The view type is recomputed from the item and drives both casts, which hold only while each
     * factory returns the holder class named here; a mismatch throws ClassCastException at bind
     * time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            IMAGE_VIEW_TYPE -> (holder as DeepLinkBannerHolder).bind(getItem(position) as UiBanner.Image)
            PRODUCT_CAROUSEL_VIEW_TYPE -> (holder as UrlCarouselBannerHolder).bind(getItem(position) as UiBanner.ProductCarousel)
            RECENTLY_VIEWED_VIEW_TYPE -> (holder as RecentlyViewedBannerHolder).bind(getItem(position) as UiBanner.RecentlyViewed)
            VIDEO_VIEW_TYPE -> (holder as VideoBannerHolder).bind(getItem(position) as UiBanner.Video)
            STORIES_CAROUSEL_VIEW_TYPE -> (holder as StoriesBannerHolder).bindStories(getItem(position) as UiBanner.StoriesCarousel, storiesCarouselViewModel, adapter)
            else -> (holder as CustomBannerHolder).bind(getItem(position) as UiBanner.Custom)
        }
    }

    companion object {
        /**
         * Items match by id and compare with equals, so a banner that keeps its id but changes
         * fields is rebound in place rather than removed and inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<UiBanner>() {
            override fun areItemsTheSame(oldItem: UiBanner, newItem: UiBanner): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UiBanner, newItem: UiBanner): Boolean = oldItem == newItem
        }

        /**
         * Fixed types use 0 to 4 and the custom base follows them; the base must stay above every
         * fixed value or custom types would be caught by the fixed branches.
         */
        const val IMAGE_VIEW_TYPE = 0
        const val PRODUCT_CAROUSEL_VIEW_TYPE = 1
        const val RECENTLY_VIEWED_VIEW_TYPE = 2
        const val VIDEO_VIEW_TYPE = 3
        const val STORIES_CAROUSEL_VIEW_TYPE = 4
        const val BASE_CUSTOM_BANNER_VIEW_TYPE = 5
    }
}
