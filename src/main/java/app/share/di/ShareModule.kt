/*
 * Registers one ShareActivityNameParser definition in Koin twice, unqualified and under a name
 * built from the interface's class name, so either lookup gets a new ShareActivityNameParserImpl.
 */
package app.share.di

import app.analytics.ShareActivityNameParser
import app.analytics.ShareActivityNameParserImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

val shareModule = module {
    val shareActivityNameParser: Definition<ShareActivityNameParser> = { ShareActivityNameParserImpl() }
    factory(definition = shareActivityNameParser)
    factory(named("Platform" + ShareActivityNameParser::class.java.name), shareActivityNameParser)
}
