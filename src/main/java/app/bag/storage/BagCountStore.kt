/*
 * Reads and writes a single integer bag item count.
 */
package app.bag.storage

interface BagCountStore {

    fun getBagItemsCount(): Int

    fun setBagItemsCount(bagItemsCount: Int)
}
