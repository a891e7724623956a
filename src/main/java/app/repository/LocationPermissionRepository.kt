/*
 * Asks for fine and coarse location permissions for an activity and maps each RxPermissions result
 * to a UiState. Each status is returned to the caller and also pushed into a shared
 * PublishSubject, which getSocialProviders exposes. Because it is a PublishSubject, observers only
 * get statuses emitted after they subscribe.
 */
package app.repository

import android.Manifest
import androidx.fragment.app.FragmentActivity
import api.SocialLoginApi
import app.core.mapper.ObjectMapper
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import state.UiState as PermissionStatus

class LocationPermissionRepository @Inject constructor(
    private val permissionMapper: ObjectMapper<PermissionStatus, Permission>,
    private val rxPermissionsFactory: ActivityPermissionRequester
) : SocialLoginApi {

    private val locationAvailabilityPS = PublishSubject.create<PermissionStatus>()

    override fun getSocialProviders(): Observable<PermissionStatus> = locationAvailabilityPS.hide()

    /**
     * requestEach emits one Permission for each requested permission, so a single call yields two
     * statuses.
     */
    override fun loginWithSocial(activity: FragmentActivity): Observable<PermissionStatus> =
        rxPermissionsFactory.requestPermissions(activity)
            .requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .map(permissionMapper::map)
            .doOnNext(locationAvailabilityPS::onNext)
}
