package com.obvador.app.platform.data.network.api.onboarding.models

import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock

/**
 * One onboarding page as the backend sends it: its content blocks and background colour.
 */
class NetworkOnboarding(
    val contentBlocks: List<NetworkContentBlock> = emptyList(),
    val backgroundColor: String? = null
)
