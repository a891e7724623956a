package app.content.di

import org.koin.dsl.module

// The content blocks data definitions (content blocks API and repository) come with the account hub job.
val contentBlocksDataModule = module { }
