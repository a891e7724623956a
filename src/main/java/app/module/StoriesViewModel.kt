/*
 * Loads the stories carousel once, the first time the screen becomes visible with the carousel
 * filter enabled, and publishes the result on the stories stream. start subscribes both to the use
 * case and to the injected item-selection stream; a successful load sets the stories field, which
 * the selection handler then passes with the tapped position to the navigator. Loading and error
 * flags are reset at the start of the load and updated when its result arrives, and both
 * subscriptions are handed to addToViewModel.
 */
package app.module

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import api.FilterSource
import app.models.RepositoryResult
import app.navigation5.AppNavigator
import app.stories.StoriesCarousel
import app.stories.Story
import app.base.BaseViewModel
import base.addToViewModel
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import domain.GetStoriesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers

class StoriesViewModel @Inject constructor(
    private val storyItemSelectObservable: Observable<Int>,
    private val featureConfigRepository: FilterSource,
    private val getStoriesUseCase: GetStoriesUseCase,
    private val navigator: AppNavigator
) : BaseViewModel(), StoriesContract {

    /**
     * Set before start runs, so later onVisible calls never load again, even when the load ends in
     * an error.
     */
    private var loaded = false
    private val loading: ObservableBoolean = ObservableBoolean()
    private val error: ObservableBoolean = ObservableBoolean()
    private val selectedIndex: MutableLiveData<Int> = MutableLiveData()

    /**
     * A PublishSubject keeps no value, so a list emitted before anyone subscribes is not replayed;
     * hide exposes it only as an Observable.
     */
    private val storiesSubject: PublishSubject<List<Story>> = PublishSubject.create()
    private val storiesObservable: Observable<List<Story>> = storiesSubject.hide()

    lateinit var stories: List<Story>
    override fun getStoriesObservable(): Observable<List<Story>> = storiesObservable

    override fun getSelectedIndex(): MutableLiveData<Int> = selectedIndex

    override fun getError(): ObservableBoolean = error

    override fun getLoading(): ObservableBoolean = loading

    override fun getStoryItemSelectObservable(): Observable<Int> = storyItemSelectObservable

    override fun onVisible() {
        super.onVisible()
        val filterEnabled = featureConfigRepository.getFilters().isStoriesCarouselOnHomeEnabled
        if (filterEnabled && !loaded) {
            loaded = true
            start()
        }
    }

    override fun start() {
        loadStories()
        observeItemSelection()
    }

    private fun loadStories() {
        getError().set(false)
        getLoading().set(true)
        getStoriesUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onStoriesLoaded)
            .addToViewModel(this)
    }

    private fun onStoriesLoaded(result: RepositoryResult<StoriesCarousel>) {
        getLoading().set(false)
        // An empty story list is treated as an error, the same as a failed result.
        if (result.isSuccess && !result.data.stories.isEmpty()) {
            stories = result.data.stories
            storiesSubject.onNext(stories)
        } else{
            getError().set(true)
        }
    }

    override fun onStoryPageSelected(position: Int) {
        selectedIndex.value = position
    }

    private fun observeItemSelection() {
        getStoryItemSelectObservable()
            .subscribe {
                navigator.goToProductGallery(stories, it)
            }
            .addToViewModel(this)
    }
}
