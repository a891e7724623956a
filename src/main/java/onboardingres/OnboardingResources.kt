package onboardingres

import app.application.BR
import app.application.R

/**
 * Layouts of the onboarding pages (app.onboarding.view), by page kind and theme. The light and
 * dark pages of a kind share one layout; the text colour follows the page's theme.
 */
object OnboardingLayouts {
    val defaultLight: Int = R.layout.onboarding_default_page
    val defaultDark: Int = R.layout.onboarding_default_page
    val accountLight: Int = R.layout.rb_account_onboarding_page_with_background_image_template
    val accountDark: Int = R.layout.rb_account_onboarding_page_with_background_image_template
    val getStartedLight: Int = R.layout.onboarding_get_started_page
    val getStartedDark: Int = R.layout.onboarding_get_started_page
}

/** The binding variable the onboarding pages bind their view model to. */
object OnboardingBindingIds {
    val viewModel: Int = BR.viewModel
}

/** Text colours of the onboarding pages' themes. */
object OnboardingColors {
    val lightThemeText: Int = R.color.onboarding_light_theme_text
    val darkThemeText: Int = R.color.onboarding_dark_theme_text
}
