package api

import app.models.Country
import app.models.RepositoryResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONArray

/**
 * [CatalogApi] over the backend's address countries, delivered on the main thread; a failed
 * request gives an unsuccessful result with no countries.
 */
class CatalogApiImpl(private val service: CatalogService) : CatalogApi {

    override fun getCatalog(): Observable<RepositoryResult<List<Country>>> =
        service.getCountries()
            .map { body ->
                val array = JSONArray(body)
                val countries = (0 until array.length()).map { array.getJSONObject(it).let { c -> Country(c.optString("code"), c.optString("name")) } }
                RepositoryResult<List<Country>>(countries, RepositoryResult.SUCCESS)
            }
            .onErrorReturn { RepositoryResult(emptyList<Country>(), RepositoryResult.ERROR, it.message) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
}
