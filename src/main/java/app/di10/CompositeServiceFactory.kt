/*
 * Supplies a Koin definition that builds the review detail paging adapter from two holder
 * factories resolved in the same scope.
 */
package app.di10

import review.detail.ReviewDetailAdapter
import app.holder.layout.GroupHolderFactory
import app.holder.layout.ViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.paging.DiffPagingAdapter
import app.review.ContentItem

/**
 * Both factories must be bound, or get throws at resolution.
 */
private val reviewDetailAdapterDefinition: Scope.(ParametersHolder) -> DiffPagingAdapter<ContentItem, *> = {
    ReviewDetailAdapter(
        get<ViewHolderFactory>(),
        get<GroupHolderFactory>(),
    )
}
