package app.notifications.di

import app.messaging2.MessagingRelay
import app.messaging2.MessagingSource
import app.messaging2.TokenSource
import org.koin.dsl.binds
import org.koin.dsl.module

// One relay: the messaging service pushes into it, the token's subscribers read from it.
val notificationsModule = module {
    single { MessagingRelay() } binds arrayOf(MessagingSource::class, TokenSource::class)
}
