/*
 * Copies a content card's title into an observable field on each update.
 */
package ir

import androidx.databinding.ObservableField
import content.ContentCard

internal class PageHeaderViewModelImpl : PageHeaderViewModel {

    override val title = ObservableField<String>()

    override fun update(model: ContentCard) {
        title.set(model.title)
    }
}
