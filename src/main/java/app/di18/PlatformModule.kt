/*
 * Builds one Koin Module by running PlatformModuleDeclaration against it when this object
 * initializes.
 */
package app.di18

import org.koin.core.module.Module
import org.koin.dsl.module

public object PlatformModule {

  public val module: Module = module(moduleDeclaration = PlatformModuleDeclaration)
}
