/*
 * Fills one story row's fields from its Story and reports the row's position to the shared
 * selection observer when the row is selected.
 */
package app.module

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import api.SessionApi
import app.stories.Story
import io.reactivex.Observer

open class StoryItemViewModel(
    private val storiesRepository: SessionApi,
    private val storyItemSelectObserver: Observer<Int>
) : StoryItemContract {

    /**
     * Null until bind first runs, so onSelect on a row never bound emits nothing.
     */
    private var selectedPosition: Int? = null

    override val title: ObservableField<String> = ObservableField()
    override val subtitle = ObservableField<String>()
    override val badgeField = ObservableBoolean()
    override fun onSelect() {
        selectedPosition?.let {
            storyItemSelectObserver.onNext(it)
        }
    }

    override fun update(model: Story) {
        title.set(model.title)
        // The subtitle field is filled with the story's image URL.
        subtitle.set(model.imageUrl)
        // The badge is set to whatever isSessionValid returns for the story's identifier.
        badgeField.set(storiesRepository.isSessionValid(model.identifier))
    }

    override fun bind(model: Story, position: Int) {
        super.bind(model, position)
        selectedPosition = position
    }
}
