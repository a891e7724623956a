package location.di

import androidx.appcompat.app.AppCompatActivity
import app.di18.dataPermissionMapperName
import app.core.mapper.ObjectMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import com.tbruyelle.rxpermissions2.Permission
import app.location.permission.ActivityLocationPermissionStatusSource
import app.location.permission.DefaultLocationPermissionStatusProvider
import app.location.permission.LocationPermissionStatusProvider
import app.repository.ActivityPermissionRequester
import app.repository.LocationPermissionRepository
import api.SocialLoginApi
import state.UiState

/**
 * Dependencies come from Koin. The mapper is found by its qualifier name, so that name must match
 * its registration. The status source is built per activity, because the activity is passed as a
 * Koin parameter. The two provide methods that take an argument return it unchanged, typed as its
 * interface.
 */
internal class LocationModule : KoinComponent {

    /**
     * Provides instance of [ObjectMapper] between [UiState] and [Permission].
     */
    fun provideMapper(): ObjectMapper<UiState, Permission> =
        get(
            qualifier = named(dataPermissionMapperName)
        )

    /**
     * Provides instance of [LocationPermissionStatusProvider] to check availability of requested
     * permission.
     */
    fun provideLocationAvailability(
        getLocationAvailability: DefaultLocationPermissionStatusProvider
    ): LocationPermissionStatusProvider = getLocationAvailability

    /**
     * Provides the [LocationPermissionRepository] as [SocialLoginApi].
     */
    fun provideRepository(
        repository: LocationPermissionRepository
    ): SocialLoginApi = repository

    /**
     * Provides instance of [ActivityLocationPermissionStatusSource] to provide permission status
     * according to the activity
     */
    fun provideLocationProvider(
        activity: AppCompatActivity
    ) = get<ActivityLocationPermissionStatusSource> { parametersOf(activity) }

    /**
     * Provides instance of [ActivityPermissionRequester].
     */
    fun provideDeviceInfo() = get<ActivityPermissionRequester>()

}
