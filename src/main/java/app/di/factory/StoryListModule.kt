/*
 * Wires the story list. Koin supplies the repositories, mapper, image loader and trackers. Bind
 * methods narrow the concrete view models, view binder and item factories to their interfaces, and
 * createRecyclerAdapter builds a ReactiveListAdapter around the bound view-holder factory. One
 * PublishSubject field carries Int selection events: they are written through
 * getStorySelectSubject and read through getStorySelectStream, so both calls must go to the same
 * module instance for events to connect.
 */
package app.di.factory

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.FilterSource
import api.SessionApi
import app.banner.mapper.BannerListMapper
import app.core.mapper.ObjectMapper
import app.home.HomeBannersView
import app.home.StoryFragment
import app.home.StoryViewBinder
import app.home2.HomeViewModel
import app.home2.HomeViewModelImpl
import app.image.ImageLoader
import app.list.ItemViewModelFactory
import app.list.ReactiveListAdapter
import app.list.ViewHolderFactory
import app.module.StoriesContract
import app.module.StoriesViewModel
import app.qualifiers.MapperQualifiers
import app.result2.WishlistError
import app.setup.StoryRepository
import app.stories.Story
import domain.GetStoriesUseCase
import app.usecase.StoryTrackerDelegate
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import story.StoryItemDelegate
import story.StoryItemViewModelFactory

class StoryListModule : KoinComponent {
    /**
     * One subject per module instance; a PublishSubject replays nothing, so a subscriber only sees
     * values pushed after it subscribes.
     */
    private val storyItemSelectSubject: PublishSubject<Int> = PublishSubject.create()

    fun provideStoryRepository(): StoryRepository {
        return get()
    }

    fun provideStoryDetailRepository(): BannerListMapper {
        return get()
    }

    fun provideStoryFilterRepository(): FilterSource {
        return get()
    }

    fun provideImageLoader(): ImageLoader {
        return get()
    }

    fun provideStoryTracker(): GetStoriesUseCase {
        return get()
    }

    internal fun provideViewBinder(
        viewBinder: HomeBannersView,
    ): StoryViewBinder {
        return viewBinder
    }

    fun provideStoryViewModel(
        viewModel: HomeViewModelImpl,
    ): HomeViewModel {
        return viewModel
    }

    /**
     * Resolves the definition registered under the name from MapperQualifiers.errorMapperName(),
     * not an unqualified one.
     */
    fun provideLocalizedStrings(): ObjectMapper<String, WishlistError> {
        return get(named(MapperQualifiers.errorMapperName()))
    }

    fun provideStoryTrackerDelegate(): StoryTrackerDelegate {
        return get()
    }

    fun bindViewHolderFactory(factory: StoryItemDelegate): ViewHolderFactory<Story> {
        return factory
    }

    fun bindCarouselFactory(factory: StoryItemViewModelFactory): ItemViewModelFactory<Story> {
        return factory
    }

    /**
     * Builds a new adapter on each call around the given view-holder factory.
     */
    fun createRecyclerAdapter(viewHolderFactory: ViewHolderFactory<Story>): ReactiveListAdapter<Story> {
        return ReactiveListAdapter(viewHolderFactory)
    }

    fun bindListViewModel(viewModel: StoriesViewModel): StoriesContract {
        return viewModel
    }

    fun provideStoryRouter(): SessionApi {
        return get()
    }

    /**
     * hide() wraps the subject, so readers get a plain Observable they cannot cast back to push
     * values, while still sharing the one underlying subject.
     */
    fun getStorySelectStream(): Observable<Int> {
        return storyItemSelectSubject.hide()
    }

    /**
     * Returns the shared field itself, typed as Observer.
     */
    fun getStorySelectSubject(): Observer<Int> {
        // Values passed to onNext here reach every current subscriber of getStorySelectStream.
        return storyItemSelectSubject
    }

    /**
     * The fragment itself serves as the pull-to-refresh listener.
     */
    fun bindFragment(fragment: StoryFragment): SwipeRefreshLayout.OnRefreshListener {
        return fragment
    }
}
