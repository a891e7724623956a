/*
 * Exposes the product detail bindings as a Koin module built by
 * ProductDetailModuleDefinitions.defineModule.
 */
package product.detail.di

import org.koin.dsl.module

val productDetailModule = module(moduleDeclaration = ProductDetailModuleDefinitions::defineModule)
