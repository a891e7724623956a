/*
 * Declares how the carousel's banner adapter is built from a deep link action, a stories view
 * model and a story list adapter.
 */
package app.carousel

import androidx.recyclerview.widget.RecyclerView
import app.list.ReactiveListAdapter
import app.module.StoriesContract
import app.stories.Story
import banner.BaseBannerAdapter
import app.banner.ui.UiBanner as Banner
import banner.model.DeepLinkAction

interface CarouselAdapterFactory {
  fun createAdapter(
    deepLinkAction: DeepLinkAction,
    storiesCarouselViewModel: StoriesContract,
    adapter: ReactiveListAdapter<Story>
  ): BaseBannerAdapter<Banner, RecyclerView.ViewHolder>
}
