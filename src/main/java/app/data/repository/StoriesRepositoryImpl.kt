/*
 * Loads the stories carousel from StoriesApi for the AppConfig app id and converts it with
 * StoriesCarouselMapper when the response arrives.
 */
package app.data.repository

import app.mapper.StoriesCarouselMapper
import app.stories.StoriesCarousel
import com.obvador.app.platform.data.network.api.stories.apis.StoriesApi
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject

class StoriesRepositoryImpl @Inject constructor(
    private val storiesApi: StoriesApi,
    private val appConfig: AppConfig,
    private val storiesNetworkMapper: StoriesCarouselMapper
) : StoriesRepository {

    companion object {
        /**
         * Every request uses this fixed slug, so only the home carousel is ever requested.
         */
        private const val storyCarouselSlug = "home"
    }

    override fun getStories(): Single<StoriesCarousel> {
        return storiesApi.getStoriesCarousel(appConfig.appId, storyCarouselSlug).map { storiesNetworkMapper.getStoriesCarousel(it) }
    }
}
