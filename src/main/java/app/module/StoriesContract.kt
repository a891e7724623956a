package app.module

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.stories.Story
import base.ViewModelContract
import io.reactivex.Observable as l_2

interface StoriesContract : ViewModelContract {
    fun onStoryPageSelected(position: Int)
    fun getStoriesObservable(): l_2<List<Story>>
    /**
     * Holds the last position passed to onStoryPageSelected.
     */
    fun getSelectedIndex(): LiveData<Int>
    fun getError(): ObservableBoolean
    fun getLoading(): ObservableBoolean
    fun getStoryItemSelectObservable(): l_2<Int>
}
