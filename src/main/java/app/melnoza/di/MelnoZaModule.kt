package app.melnoza.di

import org.koin.dsl.module

// The size/colour picker (MelnoZa) job's definitions come with that job.
val melnoZaModule = module { }
