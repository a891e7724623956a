package app.category.di

import org.koin.dsl.module

// The category data definitions (category API and repository) come with the browse-categories job.
val categoryDataModule = module { }
