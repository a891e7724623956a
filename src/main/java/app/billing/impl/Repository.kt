package app.billing.impl

/**
 * A billing data store.
 */
interface Repository
