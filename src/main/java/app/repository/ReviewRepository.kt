/*
 * Implements ApiMarker, taking a review data source and RepositoryNetwork by injection, with no
 * body.
 */
package app.repository

import api.ApiMarker
import app.data.repository.ReviewDataSource
import javax.inject.Inject

class ReviewRepository @Inject constructor(
    private val reviewApiService: ReviewDataSource,
    private val repositoryNetwork: RepositoryNetwork
) : ApiMarker
