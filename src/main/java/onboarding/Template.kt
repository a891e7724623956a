package onboarding

/**
 * How a page places its image.
 */
enum class Template {
    BackgroundImage,
    TopImage
}
