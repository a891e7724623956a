package onboardingpages

/**
 * The animation a page may play in place of its image; no page data carries one yet.
 */
class AnimationData
