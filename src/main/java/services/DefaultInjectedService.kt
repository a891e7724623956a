package services

import contracts.InjectedService

/**
 * The InjectedService that di4's module builds.
 */
class DefaultInjectedService : InjectedService
