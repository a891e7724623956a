/*
 * Memberless marker extending RootMarker, which ChainedMarker and its subtypes extend.
 */
package hierarchy

interface MiddleMarker : RootMarker
