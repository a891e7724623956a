package domain

import app.models.RepositoryResult
import app.stories.StoriesCarousel
import io.reactivex.Observable

/**
 * The stories carousel of the current session.
 */
interface GetStoriesUseCase {
    fun execute(): Observable<RepositoryResult<StoriesCarousel>>
}
