/*
 * An empty marker interface with no members, for types to implement.
 */
package api

interface ApiMarker
