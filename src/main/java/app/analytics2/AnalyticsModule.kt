package app.analytics2

import org.koin.dsl.module
import yg.CartItemMapper

// Must be initialised before the module, whose declarations use it as a qualifier while being built.
private val mapperName = CartItemMapper::class.java.name
/**
 * Singles in this module are built on first request, not when Koin starts.
 */
private val module = module(createdAtStart = false, moduleDeclaration = AnalyticsModuleDefinition)

internal fun getMapperName() = mapperName

fun getModule() = module
