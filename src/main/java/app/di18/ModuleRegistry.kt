/*
 * Process-wide mutable lists of Koin modules and no-argument callbacks, which this object neither
 * fills nor reads.
 */
package app.di18

import org.koin.core.module.Module

public object ModuleRegistry {

  public val modules: MutableList<Module> = mutableListOf()

  public val callbacks: MutableList<() -> Unit> = mutableListOf()
}
