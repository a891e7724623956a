package onboarding

/**
 * One onboarding page. The subclass says what the page offers besides its content.
 */
sealed class Slide {
    abstract val template: Template
    abstract val image: String
    abstract val backgroundColor: String?
    abstract val title: String
    abstract val description: String
    abstract val theme: Theme

    /** The page's button text and animation (the page view models bind them); the data has neither yet. */
    open val buttonText: String? = null
    open val animation: onboardingpages.AnimationData? = null

    /**
     * A page with a call to sign in or register.
     */
    data class Account(
        override val template: Template,
        override val image: String,
        override val backgroundColor: String?,
        override val title: String,
        override val description: String,
        override val theme: Theme,
        val skipButton: Boolean
    ) : Slide()

    /**
     * An information page.
     */
    data class Default(
        override val template: Template,
        override val image: String,
        override val backgroundColor: String?,
        override val title: String,
        override val description: String,
        override val theme: Theme,
        val skipButton: Boolean
    ) : Slide()

    /**
     * The closing page that starts the app.
     */
    data class GetStarted(
        override val template: Template,
        override val image: String,
        override val backgroundColor: String?,
        override val title: String,
        override val description: String,
        override val theme: Theme
    ) : Slide()
}
