package service

/**
 * A platform service bound in Koin (app/di32 serviceModule); no caller reads a member of it.
 */
interface Service
