/*
 * Creates view holders for story items. It inflates a wide or narrow layout, chosen by the
 * wideLayout boolean resource of the parent's context, and marks the view as a button for
 * accessibility. It then binds the view through BR.viewModel to a new item view model from the
 * injected factory.
 */
package story

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.application.BR
import app.application.BooleanIds
import app.application.LayoutIds
import app.image.markAsButtonForAccessibility
import app.image.resolveLayoutResource
import app.list.ItemViewHolder
import app.list.ItemViewModelFactory
import app.list.ViewHolderFactory
import app.resources2.AppResources
import app.stories.Story
import javax.inject.Inject

class StoryItemDelegate @Inject constructor(
    private val itemViewModelFactory: ItemViewModelFactory<Story>
) : ViewHolderFactory<Story>() {

    /**
     * The flag is read on each call, so each holder gets the layout for the parent's current
     * configuration.
     */
    @LayoutRes
    private fun getLayoutResId(parent: ViewGroup) = parent.resources.resolveLayoutResource(
        if (AppResources.getInstance().getBoolean(parent.context, BooleanIds.wideLayout))
            LayoutIds.storyItemWide else LayoutIds.storyItemNarrow
    )

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<Story> {
        val view = inflate(parent, getLayoutResId(parent))
        view.markAsButtonForAccessibility()
        return ItemViewHolder(
            view = view,
            bindingVarId = BR.viewModel,
            itemViewModel = itemViewModelFactory.createItemViewModel()
        )
    }
}
