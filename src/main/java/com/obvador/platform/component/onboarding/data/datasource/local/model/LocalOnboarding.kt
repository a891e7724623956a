package com.obvador.platform.component.onboarding.data.datasource.local.model

import androidx.annotation.Keep

/**
 * Onboarding of one country as the bundled JSON asset holds it.
 */
@Keep
data class LocalOnboarding(
    val pages: List<LocalOnboardingPage> = emptyList()
)
