/*
 * NestableMarker and its nested NestedMarker each extend RootMarker directly.
 */
package hierarchy

interface NestableMarker : RootMarker {
    interface NestedMarker : RootMarker
}
