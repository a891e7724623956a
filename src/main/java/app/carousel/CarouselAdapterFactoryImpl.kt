/*
 * Builds the carousel's banner adapter. It passes the six injected view holder factories, along
 * with the deep link action, stories view model and story list adapter given on each call, to a
 * new BannerAdapter.
 */
package app.carousel

import androidx.recyclerview.widget.RecyclerView
import app.list.ReactiveListAdapter
import app.module.StoriesContract
import app.stories.Story
import banner.BaseBannerAdapter
import banner.BannerAdapter
import app.banner.ui.UiBanner as Banner
import banner.model.DeepLinkAction

/**
 * The factories are held for the object's life, and the same instances go into every adapter it
 * creates.
 */
class CarouselAdapterFactoryImpl(
  private val imageViewHolderFactory: ImageViewHolderFactory,
  private val productCarouselViewHolderFactory: ProductCarouselViewHolderFactory,
  private val recentlyViewedViewHolderFactory: RecentlyViewedViewHolderFactory,
  private val customViewHolderFactory: CustomViewHolderFactory,
  private val videoViewHolderFactory: VideoViewHolderFactory,
  private val storiesViewHolderFactory: StoriesViewHolderFactory
): CarouselAdapterFactory {
  override fun createAdapter(
    deepLinkAction: DeepLinkAction,
    storiesCarouselViewModel: StoriesContract,
    adapter: ReactiveListAdapter<Story>
  ): BaseBannerAdapter<Banner, RecyclerView.ViewHolder> {
    // Each call returns a fresh BannerAdapter; the stories factory is passed under the name
    // storiesCarouselViewHolderFactory.
    return BannerAdapter(
      imageViewHolderFactory = imageViewHolderFactory,
      productCarouselViewHolderFactory = productCarouselViewHolderFactory,
      recentlyViewedViewHolderFactory = recentlyViewedViewHolderFactory,
      customViewHolderFactory = customViewHolderFactory,
      videoViewHolderFactory = videoViewHolderFactory,
      storiesCarouselViewHolderFactory = storiesViewHolderFactory,
      storiesCarouselViewModel = storiesCarouselViewModel,
      adapter = adapter,
      deepLinkAction = deepLinkAction
    )
  }
}
