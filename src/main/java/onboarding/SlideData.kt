package onboarding

/**
 * The onboarding of one country: its pages in display order.
 */
data class SlideData(
    val pages: List<Slide>
)
