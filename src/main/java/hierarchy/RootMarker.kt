package hierarchy

/**
 * Root of the marker hierarchy.
 */
interface RootMarker
