/*
 * Sets a TextView's text color from an OnboardingTheme, resolving the light or dark text color
 * resource against the view's own context.
 */
@file:JvmName("OnboardingThemeKt")

package app.onboarding.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.onboarding.view.OnboardingTheme
import onboardingres.OnboardingColors

/**
 * Applies the text color based on the theme.
 *
 * @param onboardingTheme Theme.
 */
fun TextView.applyTextColor(onboardingTheme: OnboardingTheme) =
    ContextCompat.getColor(
        context,
        when (onboardingTheme) {
            OnboardingTheme.Light -> OnboardingColors.lightThemeText
            is OnboardingTheme.Dark -> OnboardingColors.darkThemeText
        }
    )
        .let(this::setTextColor)
