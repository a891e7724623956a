package app.review2

import androidx.paging.PagingData
import io.reactivex.Observable

/**
 * A product's reviews, as a stream of pages from the first one on.
 */
class ReviewDetailList(private val pages: Observable<PagingData<ReviewDetailData>>) {

    fun firstPage(): Observable<PagingData<ReviewDetailData>> = pages
}
