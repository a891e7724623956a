/*
 * Contract for saving a String id and checking an id through contains2, which returns a Boolean.
 */
package app.contract

interface Storage {
    fun save(id: String)
    fun contains2(id: String): Boolean
}
