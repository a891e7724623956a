/*
 * Declares the feedback feature's Koin module, which registers no definitions, so loading it adds
 * nothing.
 */
package app.feedback.di

import org.koin.dsl.module

val feedbackModule = module { }
