/*
 * Item view model for one story row: bindable title, subtitle and badge fields plus a selection
 * handler.
 */
package app.module

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.list.ItemViewModel
import app.stories.Story

interface StoryItemContract : ItemViewModel<Story> {

    val title: ObservableField<String>

    val subtitle: ObservableField<String>

    val badgeField: ObservableBoolean

    fun onSelect()
}
