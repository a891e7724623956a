/*
 * Contract for a response carrying an optional list of items and optional network pagination data.
 */
package app.pagination.model

import com.obvador.platform.pagination.model.NetworkPagination

interface PaginatedResponse<E> {

    val data: List<E>?

    val pagination: NetworkPagination?

}
