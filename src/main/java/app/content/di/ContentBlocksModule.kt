package app.content.di

import org.koin.dsl.module

// The content blocks job's definitions (block factories and view models) come with that job.
val contentBlocksModule = module { }
