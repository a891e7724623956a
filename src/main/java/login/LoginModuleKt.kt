/*
 * Exposes the login Koin module, filled by running installModules on the new module.
 */
package login

import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module(moduleDeclaration = LoginModuleDefinition::installModules)
