package storelist

import java.util.Calendar

/**
 * Told when one of a store's hour slots (a StoreHourView) is picked.
 */
interface StoreHourListener {
    fun onStoreHourSelected(calendar: Calendar)
}
