package app.theme

/**
 * Declares no members of its own; it only extends lj0.a_2.
 */
interface ThemeKoinComponent : lj0.a_2
