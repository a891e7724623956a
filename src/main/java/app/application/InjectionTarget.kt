package app.application

/**
 * What di3.AppComponent injects into (its inject(target)).
 */
interface InjectionTarget
