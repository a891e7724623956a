/*
 * Contract for the stories carousel row: callers bind it to a StoriesContract and a story adapter,
 * start and stop the carousel, and scroll it to a story given by an integer.
 */
package banner2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.ReactiveListAdapter
import app.module.StoriesContract
import app.stories.Story
import app.banner.ui.UiBanner

abstract class StoriesBannerHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    abstract fun stop()
    abstract fun start()
    abstract fun bindStories(
        uiBanner: UiBanner.StoriesCarousel,
        storiesCarouselViewModel: StoriesContract,
        adapter: ReactiveListAdapter<Story>
    )

    abstract fun scrollToStory(story: Int)
}
