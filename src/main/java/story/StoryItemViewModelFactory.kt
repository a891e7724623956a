/*
 * Supplies story item view models. Each call builds a new StoryItemViewModel that shares the same
 * injected repository and selection observer.
 */
package story

import api.SessionApi
import app.list.ItemViewModel
import app.list.ItemViewModelFactory
import app.module.StoryItemViewModel
import app.stories.Story
import io.reactivex.Observer
import javax.inject.Inject

class StoryItemViewModelFactory @Inject constructor(
    private val storiesRepository: SessionApi,
    private val storyItemSelectObserver: Observer<Int>
) : ItemViewModelFactory<Story> {

    override fun createItemViewModel(): ItemViewModel<Story> =
        StoryItemViewModel(storiesRepository, storyItemSelectObserver)
}
