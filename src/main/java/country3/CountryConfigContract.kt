package country3

/**
 * What CountryConfigHolder stands for; it adds no members.
 */
interface CountryConfigContract
