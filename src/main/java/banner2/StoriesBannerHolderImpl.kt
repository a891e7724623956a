/*
 * Forwards each holder call to the StoriesCarouselView found in the row by id. The holder keeps no
 * state and looks the view up on every call. Because each lookup uses !!, the row layout must
 * contain that view, or the call throws.
 */
package banner2

import android.view.View
import app.application.R
import app.list.ReactiveListAdapter
import app.module.StoriesContract
import app.stories.Story
import app.banner.ui.UiBanner
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselView

open class StoriesBannerHolderImpl(
    private val view: View
) : StoriesBannerHolder(view) {

    override fun stop() {
        view.findViewById<StoriesCarouselView>(R.id.storiesCarouselView)!!.stop()
    }

    override fun start() {
        view.findViewById<StoriesCarouselView>(R.id.storiesCarouselView)!!.start()
    }

    override fun bindStories(
        uiBanner: UiBanner.StoriesCarousel,
        storiesCarouselViewModel: StoriesContract,
        adapter: ReactiveListAdapter<Story>
    ) {
        // uiBanner is not used here; the carousel receives only the view model and the adapter.
        view.findViewById<StoriesCarouselView>(R.id.storiesCarouselView)!!
            .bind(
                storiesCarouselViewModel,
                adapter
            )
    }

    override fun scrollToStory(story: Int) {
        view.findViewById<StoriesCarouselView>(R.id.storiesCarouselView)!!.scrollToStory(story)
    }
}
