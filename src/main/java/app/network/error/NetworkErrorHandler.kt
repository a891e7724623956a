package app.network.error

import app.models.RepositoryResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.HttpException

/**
 * Turns a failed request into an unsuccessful RepositoryResult: the "message" of an HTTP error's
 * JSON body when it has one, otherwise [errorMessage]. [errorTitle] is the title screens show
 * with it.
 */
class NetworkErrorHandler(
    private val gson: Gson,
    val errorTitle: String,
    val errorMessage: String
) {

    fun <T> handleError(throwable: Throwable): ObservableSource<RepositoryResult<T>> =
        Observable.just(RepositoryResult.createUnsuccessfulModel(messageOf(throwable)))

    private fun messageOf(throwable: Throwable): String {
        val body = (throwable as? HttpException)?.let {
            try {
                it.response()?.errorBody()?.string()
            } catch (e: Exception) {
                null
            }
        }
        val message = try {
            body?.let { gson.fromJson(it, JsonObject::class.java) }?.get("message")
                ?.takeIf { it.isJsonPrimitive }?.asString
        } catch (e: Exception) {
            null
        }
        return if (message.isNullOrBlank()) errorMessage else message
    }
}
