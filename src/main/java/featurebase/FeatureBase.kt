package featurebase

/**
 * The base every feature flag extends; FeatureToggle adds the on/off check.
 */
interface FeatureBase
