package app.theme

/**
 * Declares no members of its own; it only extends KoinComponent.
 */
interface ThemeKoinComponent : org.koin.core.component.KoinComponent
