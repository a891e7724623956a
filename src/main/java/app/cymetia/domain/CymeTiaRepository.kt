package app.cymetia.domain

import app.bookmark.CymeTiaBookmark
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single

/**
 * The swipe-to-like bookmarks of one country: how many listings of a search were dealt.
 */
interface CymeTiaRepository {

    fun loadCymeTiaIds(countryConfig: CountryConfig, searchTypeId: String): Single<Result<Int, WishlistError>>

    fun saveCymeTiaBookmark(countryConfig: CountryConfig, cymeTiaBookmark: CymeTiaBookmark): Single<Result<Unit, WishlistError>>
}
