/*
 * Memberless ChainedMarker subtype, a sibling of LeafMarker in the hierarchy.
 */
package hierarchy

interface TerminalMarker : ChainedMarker
