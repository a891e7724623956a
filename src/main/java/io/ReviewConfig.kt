package io

/**
 * The reviews' settings, as ReviewConfigProvider gives them.
 */
interface ReviewConfig
