/*
 * Adds no members; implementers reach KoinComponent through ThemeKoinComponent.
 */
package app.theme

interface PlatformKoinComponent : ThemeKoinComponent
