package contracts

/**
 * A service that di4's module hands out through Koin, a new one per lookup.
 */
interface InjectedService
