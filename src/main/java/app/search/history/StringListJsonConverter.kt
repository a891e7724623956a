/*
 * Converts the category title list to and from a JSON string for Room, using a Gson instance that
 * Koin injects on first use.
 */
package app.search.history

import com.google.gson.Gson
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StringListJsonConverter: KoinComponent {

    private val jsonConverter: Gson by inject()

    @TypeConverter
    fun parseStringList(listOfString: String?): List<String> {
        return try {
            val type = object : TypeToken<List<String>>() {}.type
            jsonConverter.fromJson<List<String>>(listOfString, type)
        } catch (e: Exception) {
            // Text that is not a JSON list is kept as one element, so a stored value Shoes is read
            // back as the list ["Shoes"].
            listOf(listOfString.orEmpty())
        }
    }

    @TypeConverter
    fun serializeStringList(listOfString: List<String>?): String? {
        // A null list is written as a null column rather than as JSON text.
        if (listOfString == null)
            return null
        return jsonConverter.toJson(listOfString, List::class.java)
    }
}
