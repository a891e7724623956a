/*
 * Builds both kinds of request from the same page, sort option and selected min and max. The
 * static request also takes the selected colours and brands, and the dynamic one takes the
 * selected refinements instead.
 */
package filtermapper

import app.models.DynamicFilterRequest
import app.models.FilterRequest
import app.models.StaticFilterRequest
import javax.inject.Inject

/**
 * Turns the product list's filter request into the request of the static or the dynamic search.
 */
class FilterMapper @Inject constructor() {

    /**
     * The selected refinements are not copied here, so a static request ignores them.
     */
    fun getStaticFilterRequest(filterRequest: FilterRequest): StaticFilterRequest =
        StaticFilterRequest(
            filterRequest.page,
            filterRequest.sortOption,
            filterRequest.filter.selectedMin,
            filterRequest.filter.selectedMax,
            filterRequest.filter.selectedColors,
            filterRequest.filter.selectedBrands
        )

    /**
     * The selected colours and brands are not copied here; only the refinements carry the
     * selection.
     */
    fun getDynamicFilterRequest(filterRequest: FilterRequest): DynamicFilterRequest =
        DynamicFilterRequest(
            filterRequest.page,
            filterRequest.sortOption,
            filterRequest.filter.selectedMin,
            filterRequest.filter.selectedMax,
            filterRequest.filter.selectedRefinements
        )
}
