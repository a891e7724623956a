/*
 * Stores search history in the local Room database behind the SetupUseCases contract. Each DAO
 * call is wrapped in a deferred Rx source subscribed on the io scheduler, so the database is
 * touched only on subscription and off the caller's thread. Writes turn a SearchItem into a row
 * through toMapper, and reads turn every row back through fromMapper. getInitialSetup removes only
 * rows of type 1, while getLoadSetup and getRefreshSetup both empty the table.
 */
package app.search.history

import app.contract.SetupUseCases
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import search.SearchItem
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase as PoqDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RoomSearchRepository @Inject constructor(
    private val database: PoqDatabase,
    private val fromMapper: ListObjectMapper<List<SearchItem>, List<RoomSearchItem>>,
    private val toMapper: ObjectMapper<RoomSearchItem, SearchItem>
) : SetupUseCases {
    override fun getInitialSetup(): Completable {
        return Completable.fromCallable {
            database.searchItemDao()
                .deleteByType(1)
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The DAO replaces any row with the same keyword, so repeating a keyword leaves one row, not
     * two.
     */
    override fun runSearch(searchItem: SearchItem): Completable {
        return Completable.fromCallable {
            database.searchItemDao()
                .insert(toMapper.map(searchItem))
        }
            .subscribeOn(Schedulers.io())
    }

    override fun getLoadSetup(): Completable {
        return Completable.fromCallable {
            database.searchItemDao()
                .deleteAll()
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Mapping runs inside the callable as well, so it also runs on the io thread, and the list
     * keeps the DAO's newest-first order.
     */
    override fun getSearchResults(): Single<List<SearchItem>> {
        return Single.fromCallable {
            fromMapper.map(
                database.searchItemDao()
                    .getAll()
            )
        }
            .subscribeOn(Schedulers.io())
    }

    override fun getRefreshSetup(): Completable {
        return Completable.fromCallable {
            database.searchItemDao()
                .clear()
        }
            .subscribeOn(Schedulers.io())
    }
}
