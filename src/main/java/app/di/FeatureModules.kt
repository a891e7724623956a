package app.di

import org.koin.core.module.Module

// Feature modules loaded after PoqApplication's list. app.di31.module (app style, session) joins
// once its classes compile.
val featureModules: List<Module> = listOf()
