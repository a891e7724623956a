package com.obvador.platform.component.onboarding.data.datasource.local.model

import androidx.annotation.Keep

/**
 * One onboarding page as the bundled JSON asset holds it. [behavior] is "account", "getStarted" or
 * anything else for a default page; [template] is "backgroundImage" or "topImage"; [theme] is
 * "onLight" or "onDark".
 */
@Keep
data class LocalOnboardingPage(
    val behavior: String? = null,
    val template: String = "",
    val image: String? = null,
    val backgroundColor: String? = null,
    val title: String? = null,
    val description: String? = null,
    val theme: String = "",
    val skipButton: Boolean? = null
)
