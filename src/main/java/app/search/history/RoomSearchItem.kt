/*
 * Row of the PoqSearch table for one search history entry, with one row per keyword; the category
 * title list is stored as JSON.
 */
package app.search.history

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "PoqSearch")
data class RoomSearchItem(
    @PrimaryKey val keyword: String,
    val categoryId: String,
    val category: String?,
    val parentCategoryId: Int?,
    @TypeConverters(StringListJsonConverter::class)
    val parentCategoryTitleList: List<String>?,
    val type: Int,
    val dateAdded: Long
)
