/*
 * Memberless marker beneath MiddleMarker, and through it beneath RootMarker.
 */
package hierarchy

interface ChainedMarker : MiddleMarker
