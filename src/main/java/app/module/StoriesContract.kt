/*
 * Declares what the stories carousel exposes: a stories stream, selected page index, error and
 * loading flags, tapped-item positions, and a page-selection callback.
 */
package app.module

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.stories.Story
import base.ViewModelContract
import io.reactivex.Observable

interface StoriesContract : ViewModelContract {
    fun onStoryPageSelected(position: Int)
    fun getStoriesObservable(): Observable<List<Story>>
    fun getSelectedIndex(): LiveData<Int>
    fun getError(): ObservableBoolean
    fun getLoading(): ObservableBoolean
    fun getStoryItemSelectObservable(): Observable<Int>
}
