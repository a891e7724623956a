/*
 * Builds category path strings for a search item. The first parent is appended as is, and each
 * later parent is wrapped in a format string resource. totalParents counts down from the list
 * size, so it equals the size only for the first element.
 */
package app.provider3

import android.content.Context
import catalog.R
import search.SearchItem

fun SearchItem.fullCategoryTitle(context: Context): String {
  val stringBuilder = StringBuilder()

  if (parentNames != null) {
    var totalParents = parentNames.size
    parentNames.forEach { parentName ->
      if (totalParents == parentNames.size) {
        stringBuilder.append(parentName)
      } else {
        stringBuilder.append(
            context.getString(
                R.string.fullPathFormat,
                parentName
            )
        )
      }
      totalParents--
    }
    // With parents [A, B] and name C, this gives A, format(B), format(C); an empty parent list
    // gives format(C).
    stringBuilder.append(context.getString(R.string.fullPathFormat, name))
  } else {
    stringBuilder.append(name)
  }

  return stringBuilder.toString()
}

fun SearchItem.parentCategoryTitle(context: Context): String {
  val stringBuilder = StringBuilder()

  if (parentNames != null) {
    var totalParents = parentNames.size
    parentNames.forEach { parentName ->
      if (totalParents == parentNames.size) {
        stringBuilder.append(parentName)
      } else {
        stringBuilder.append(
            context.getString(
                R.string.parentPathFormat,
                parentName
            )
        )
      }
      totalParents--
    }
  }

  // An item whose parent names are null gives an empty string.
  return stringBuilder.toString()
}
