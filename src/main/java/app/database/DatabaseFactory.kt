/*
 * Declares the single operation that produces the app's Room database.
 */
package app.database

import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase

interface DatabaseFactory {

    fun create(): RoomPoqDatabase
}
