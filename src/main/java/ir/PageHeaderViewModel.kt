/*
 * Item view model for a page header, exposing a bindable title.
 */
package ir

import androidx.databinding.ObservableField
import content.ContentCard
import app.list.ItemViewModel

internal interface PageHeaderViewModel : ItemViewModel<ContentCard> {

    val title: ObservableField<String>
}
