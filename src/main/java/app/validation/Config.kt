package app.validation

/**
 * The platform module's validation settings; the defaults hold nothing to set.
 */
class Config
