package provider

/**
 * Registered by app/di10/ProviderFactory.kt; no caller asks anything of it yet, so it declares no
 * members.
 */
interface Provider
