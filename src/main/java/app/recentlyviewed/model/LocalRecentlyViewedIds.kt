/*
 * Room entity for one recently viewed product, stored once per listing id and app identifier.
 */
package app.recentlyviewed.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Entity(
    tableName = "recentlyViewedProducts",
    primaryKeys = ["listing_id", "app_identifier"]
)
/**
 * The default timestamp is the creation time as local time without a zone offset, formatted with
 * the device's default locale.
 */
data class LocalRecentlyViewedIds(
    @ColumnInfo(name = "listing_id")
    val listingId: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "app_identifier")
    val appIdentifier: String,
    @ColumnInfo(name = "timestamp")
    val timestamp: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(
        Calendar.getInstance().time
    )
)
