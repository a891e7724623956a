package app.stories.di

import api.SessionApi
import app.config.SeenStoryStorage
import app.data.repository.StoriesRepository
import app.data.repository.StoriesRepositoryImpl
import app.di.poqFactory
import app.di.poqSingle
import app.mapper.StoriesCarouselMapper
import app.mapper.StoriesCarouselNetworkMapper
import com.obvador.app.platform.data.network.api.stories.apis.StoriesApi
import org.koin.dsl.module
import retrofit2.Retrofit
import tracking.AnalyticsStoriesTracker
import tracking.StoriesTracker

/**
 * The stories carousel's data: SessionApi (what GetStoriesUseCase and the carousel items read)
 * over the stories repository, the stories endpoint and the network mapper; the ids of seen
 * stories are kept in the app's shared preferences; the stories viewer's tracker.
 */
val storiesModule = module {
    poqSingle<StoriesApi> { get<Retrofit>().create(StoriesApi::class.java) }

    poqFactory<StoriesCarouselMapper> { StoriesCarouselNetworkMapper() }

    poqFactory<StoriesRepository> { StoriesRepositoryImpl(get(), get(), get()) }

    poqFactory<SessionApi> {
        app.repository.StoriesRepositoryImpl(get(), SeenStoryStorage(get()), get())
    }

    poqFactory<StoriesTracker> { AnalyticsStoriesTracker(get()) }
}
