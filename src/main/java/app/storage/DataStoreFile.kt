package app.storage

import android.content.Context
import java.io.File

/**
 * Provides the [File] that backs a DataStore, placed in the `datastore` folder
 * of the app's private files directory.
 *
 * @param fileName The backing file name.
 * @return A [File] instance within the app's files directory.
 */
internal fun Context.dataStoreFile(fileName: String): File {
    // The subfolder is only part of the path; nothing here creates the datastore directory on
    // disk.
    return File(applicationContext.filesDir, "datastore/$fileName")
}
