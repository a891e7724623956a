package domain

import api.SessionApi
import app.models.RepositoryResult
import app.stories.StoriesCarousel
import io.reactivex.Observable

/**
 * Reads the stories carousel from the session source.
 */
class GetStoriesUseCaseImpl(
    private val sessionApi: SessionApi
) : GetStoriesUseCase {
    override fun execute(): Observable<RepositoryResult<StoriesCarousel>> = sessionApi.observeSession()
}
