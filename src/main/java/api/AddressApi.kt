/*
 * Lists, deletes and saves addresses as reactive streams, each result wrapped in a
 * RepositoryResult; saving answers with an Int.
 */
package api

import app.models.RepositoryResult
import checkout.address.Address
import io.reactivex.Observable

interface AddressApi {
    fun getAddresses(): Observable<RepositoryResult<List<Address>>>
    fun deleteAddress(address: Address): Observable<RepositoryResult<Void>>
    fun saveAddress(address: Address): Observable<RepositoryResult<Int>>
}
