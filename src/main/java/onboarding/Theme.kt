package onboarding

/**
 * The text colour scheme of a page: for a light or a dark background.
 */
enum class Theme {
    OnLight,
    OnDark
}
