/*
 * Memberless marker beneath ChainedMarker, so also MiddleMarker and RootMarker.
 */
package hierarchy

interface LeafMarker : ChainedMarker
