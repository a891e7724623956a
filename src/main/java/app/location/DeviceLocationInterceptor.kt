package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device's last known position (lat, lng) to the store requests, so that the backend
 * lists the nearest stores first. Without a location permission or a fix a request goes as it is.
 */
class DeviceLocationInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val location = lastLocation() ?: return chain.proceed(chain.request())
        val url = chain.request().url().newBuilder()
            .addQueryParameter("lat", location.latitude.toString())
            .addQueryParameter("lng", location.longitude.toString())
            .build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
