/*
 * Registers the store finder's Koin definitions: a StoreApi over copies of the app's HTTP client
 * and Retrofit, the store repositories, StoreIdStorage over the app's SharedPreferences, the two
 * store use cases and the location permission source.
 */
package app.stores.di

import android.content.SharedPreferences
import api.StoreApi2
import app.config.StoreIdStorage
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectListMapper
import app.data.repository.StoreRepository
import app.data.repository.StoreRepository2
import app.di.poqFactory
import app.di.poqSingle
import app.location.DeviceLocationInterceptor
import app.location.permission.ActivityLocationPermissionStatusProvider
import app.location.permission.ActivityLocationPermissionStatusSource
import app.mapper.NullCustomMapper
import app.mapper.StoreNetworkMapper
import app.repository.RepositoryNetwork
import app.store2.StoreByPostalCodeUseCase
import app.store2.StoreListUseCase
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.obvador.app.platform.data.network.api.store.apis.StoreApi
import com.obvador.app.platform.data.network.api.store.models.NetworkStore
import java.io.Serializable
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The store finder: the stores API (its requests carry the device's position), its repositories
 * and use cases, the favourite store id kept in the app's shared preferences, and the location
 * permission asked through RxPermissions.
 */
val storeFinderModule = module {
    poqSingle<StoreApi> {
        // newBuilder copies the shared client's settings and adds DeviceLocationInterceptor to
        // this copy only, so the shared client and other APIs built on it are left unchanged.
        val client = get<OkHttpClient>().newBuilder().addInterceptor(DeviceLocationInterceptor(androidContext())).build()
        // The Retrofit copy keeps the shared instance's other settings and swaps in the client
        // built above.
        get<Retrofit>().newBuilder().client(client).build().create(StoreApi::class.java)
    }

    poqFactory<StoreRepository> {
        // One mapper serves both single stores and, wrapped in NullableListMapper, lists of
        // stores.
        @Suppress("UNCHECKED_CAST")
        val mapper = StoreNetworkMapper(NullCustomMapper<NetworkStore>() as ObjectListMapper<Serializable, NetworkStore>)
        StoreRepository2(get(), get(), NullableListMapper(mapper), mapper)
    }

    poqFactory<StoreIdStorage> {
        val preferences = get<SharedPreferences>()
        // The editor and the Rx wrapper both act on the same preferences instance.
        StoreIdStorage(preferences.edit(), RxSharedPreferences.create(preferences))
    }

    // Fully qualified to tell this class apart from the imported
    // app.data.repository.StoreRepository type bound above.
    poqFactory<StoreApi2> { app.repository.StoreRepository(get<StoreIdStorage>(), get<RepositoryNetwork>(), get()) }

    poqFactory { StoreListUseCase(get()) }

    poqFactory { StoreByPostalCodeUseCase(get()) }

    poqFactory<ActivityLocationPermissionStatusSource> { ActivityLocationPermissionStatusProvider(get()) }
}
