/*
 * Item view model for a clickable page row, exposing a bindable title, a description and the
 * description's visibility.
 */
package ir

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import content.ContentCard
import app.list.ItemViewModel

internal interface PageRowViewModel : ItemViewModel<ContentCard> {

    fun onClick()

    val descriptionVisible: ObservableBoolean

    val description: ObservableField<String>

    val title: ObservableField<String>
}
