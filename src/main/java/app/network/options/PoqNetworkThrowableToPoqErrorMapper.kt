package app.network.options

import app.core.mapper.ObjectMapper
import app.result2.WishlistError
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import retrofit2.HttpException

/**
 * Maps a failed network call to the app's error: an I/O failure (no connection, timeout) is a
 * NetworkError; an HTTP error whose body carries a "message" gives that message; anything else
 * is an UnknownError.
 */
class PoqNetworkThrowableToPoqErrorMapper(private val gson: Gson) : ObjectMapper<WishlistError, Throwable> {

    override fun map(origin: Throwable): WishlistError = when (origin) {
        is IOException -> WishlistError.NetworkError
        is HttpException -> messageOf(origin)?.let { WishlistError.Message(it) } ?: WishlistError.UnknownError
        else -> WishlistError.UnknownError
    }

    private fun messageOf(exception: HttpException): String? = try {
        exception.response()?.errorBody()?.string()
            ?.let { gson.fromJson(it, JsonObject::class.java) }
            ?.get("message")
            ?.takeIf { it.isJsonPrimitive }
            ?.asString
            ?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }
}
