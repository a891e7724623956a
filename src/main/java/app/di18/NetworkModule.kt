/*
 * Builds the app's Koin networking graph. A Retrofit instance is made from a shared OkHttpClient
 * and an endpoint string resource. The client gets a named interceptor list, plus one interceptor
 * that hands each request to an AuthHeaderInterceptor. That interceptor combines country
 * configuration, an HMAC request signer and a user-agent string built from resources. Every
 * definition passed through ProviderAndFactory is registered twice: as a singleton, and as a
 * factory under a qualifier derived from its name and type.
 */
package app.di18

import android.content.res.Resources
import android.os.Build
import app.country.CountryConfigRepository
import api.CountryConfigStore
import network2.AuthHeaderInterceptor
import network2.ChainInterceptor
import network2.ClientFactory
import network2.HttpClientFactory
import network2.RetrofitProvider
import network2.RetrofitProviderImpl
import app.security.HmacRequestSigner
import app.security.RequestBodyConverter
import app.security.RequestBodyConverterImpl
import app.security.RequestSigner
import app.security.SecretKeyProvider
import app.security.SecretKeyProviderImpl
import app.settings.settingsProvider
import app.text.StringResources
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Top-level mutable list shared across the app. When not in debug mode, the list provider returns
 * this same instance. In debug mode it returns a new list made when the singleton is first
 * resolved, so later additions are not seen there.
 */
val interceptors = arrayListOf<Interceptor>()

/**
 * Koin runs these definitions lazily on the first get, so the order below does not decide the
 * order in which objects are built.
 */
val networkModule = module {

    //Retrofit
    ProviderAndFactory(ServiceProvider(), module = this)

    //Retrofit Factory
    ProviderAndFactory(ApiFactoryProvider(), module = this)

    //OkHttpClient
    ProviderAndFactory(HttpClientProvider(), module = this)

    //Client Factory
    ProviderAndFactory(InterceptorChainProvider(), module = this)

    //Interceptors List
    ProviderAndFactory(
        provider = InterceptorListProvider(),
        module = this,
        name = named("listInterceptorName")
    )

    //Logging
    ProviderAndFactory(LoggingInterceptorProvider(), module = this)

    //Api Interceptor
    ProviderAndFactory(ApiServiceProvider(), module = this)

    //User Agent for Http Connections
    ProviderAndFactory(
        provider = UserAgentProvider(),
        module = this,
        name = named("userAgentHeader")
    )
    // The same user agent for image requests (ErrorModule's image loader).
    factory(named("userAgentImagesRequestName")) { get<String>(named("userAgentHeader")) }

    //Request Signing
    ProviderAndFactory(ClientStateProvider(), module = this)

    //Request Body Converter
    ProviderAndFactory(ConfigProvider(), module = this)

    //Secret Key Provider
    ProviderAndFactory(RepositoryProvider(), module = this)

    //Always null
    ProviderAndFactory(NullInterceptorProvider(), module = this)

}

/**
 * Registers [provider] as a singleton under [name] and as a factory whose qualifier is
 * the name's value followed by "Platform" and the type's class name.
 */
private inline fun <reified T> ProviderAndFactory(
    noinline provider: Definition<T>,
    module: Module,
    name: Qualifier? = null
) {
    // The singleton takes the given qualifier, or none. Unqualified lookups such as
    // get<OkHttpClient>() therefore resolve to the single shared instance.
    module.single(name, definition = provider)
    // For example, named("userAgentHeader") with T = String gives
    // "userAgentHeaderPlatformjava.lang.String", and an unnamed Retrofit gives
    // "Platformretrofit2.Retrofit". Each get on this qualifier runs the provider again.
    module.factory(named((name?.value ?: "") + "Platform" + T::class.java.name), provider)
}

private class ServiceProvider : Function2<Scope, ParametersHolder, Retrofit>{
    override fun invoke(p1: Scope, p2: ParametersHolder): Retrofit {
        // The base URL comes from a string resource, read through the Resources object resolved
        // from Koin.
        val factory = p1.get<RetrofitProvider>()
        val client = p1.get<OkHttpClient>()
        val resources = p1.get<Resources>()
        return factory.createRetrofit(client, resources.getString(StringResources.apiEndpoint))
    }

}

private class ApiFactoryProvider : Function2<Scope, ParametersHolder, RetrofitProvider>{
    override fun invoke(p1: Scope, p2: ParametersHolder): RetrofitProvider {
        // gson and moshi are resolved by the types of RetrofitProviderImpl's constructor
        // parameters.
        return RetrofitProviderImpl(
            gson = p1.get(),
            moshi = p1.get()
        )
    }

}

private class HttpClientProvider : Function2<Scope, ParametersHolder, OkHttpClient>{
    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient {
        val clientFactory = p1.get<ClientFactory>()
        // The ChainInterceptor returns the rewritten request, and this lambda is what actually
        // sends it by calling chain.proceed. The second createClient argument is resolved from the
        // type of that parameter.
        val interceptorBuilderFactory = p1.get<ChainInterceptor>()
        return clientFactory.createClient(
            Interceptor { chain ->
                chain.proceed(interceptorBuilderFactory.intercept(chain))
            },
            p1.get()
        )
    }

}

private class InterceptorChainProvider : Function2<Scope, ParametersHolder, ClientFactory>{
    override fun invoke(p1: Scope, p2: ParametersHolder): ClientFactory {
        // Uses the named list, so debug logging comes in only through InterceptorListProvider.
        return HttpClientFactory(p1.get<List<Interceptor>>(named("listInterceptorName")))
    }

}

private class InterceptorListProvider : Function2<Scope, ParametersHolder, List<Interceptor>>{
    override fun invoke(p1: Scope, p2: ParametersHolder): List<Interceptor> {
        // Settings are read only once, when the singleton is built, so changing the debug flag
        // later does not change the list. For example, in debug mode with interceptors [a, b], the
        // result is [logging, a, b].
        val settings = settingsProvider()
        return if (settings.isDebugMode) {
            listOf(p1.get<HttpLoggingInterceptor>()) + interceptors
        } else {
            interceptors
        }
    }

}

private class LoggingInterceptorProvider : Function2<Scope, ParametersHolder, HttpLoggingInterceptor>{
    override fun invoke(p1: Scope, p2: ParametersHolder): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs request and response lines, headers and bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

}

private class ApiServiceProvider : Function2<Scope, ParametersHolder, ChainInterceptor>{
    override fun invoke(p1: Scope, p2: ParametersHolder): ChainInterceptor {
        val countryConfigRepository = p1.get<CountryConfigRepository>()
        val countryConfigStore = p1.get<CountryConfigStore>()
        val requestSigner = p1.get<RequestSigner>()
        // Takes the named user-agent string, not an arbitrary String definition.
        val userAgentHeader = p1.get<String>(named("userAgentHeader"))
        return AuthHeaderInterceptor(
            countryConfigRepository,
            countryConfigStore,
            requestSigner,
            userAgentHeader
        )
    }

}

private class UserAgentProvider : Function2<Scope, ParametersHolder, String>{
    override fun invoke(p1: Scope, p2: ParametersHolder): String {
        // Fills the userAgentApis template with four values: the app name with spaces removed ("My
        // App" becomes "MyApp"), the device string, the OS string and the SDK level number.
        return p1.androidContext().getString(StringResources.userAgentApis).format(
            p1.androidContext().getString(StringResources.appName).replace(" ",""),
            p1.androidContext().getString(StringResources.userAgentDevice),
            p1.androidContext().getString(StringResources.userAgentOs),
            Build.VERSION.SDK_INT)
    }

}

private class ClientStateProvider : Function2<Scope, ParametersHolder, RequestSigner>{
    override fun invoke(p1: Scope, p2: ParametersHolder): RequestSigner {
        // Both collaborators are resolved by the constructor parameter types, which are registered
        // below.
        return HmacRequestSigner(
            requestBodyConverter = p1.get(),
            secretKeyProvider = p1.get()
        )
    }

}

private class ConfigProvider : Function2<Scope, ParametersHolder, RequestBodyConverter>{
    override fun invoke(p1: Scope, p2: ParametersHolder): RequestBodyConverter {
        return RequestBodyConverterImpl()
    }

}

private class RepositoryProvider : Function2<Scope, ParametersHolder, SecretKeyProvider>{
    override fun invoke(p1: Scope, p2: ParametersHolder): SecretKeyProvider {
        // cloudConfigStorage is resolved by its parameter type.
        return SecretKeyProviderImpl(
            cloudConfigStorage = p1.get()
        )
    }

}

/**
 * Every request for Authenticator? resolves to null.
 */
private class NullInterceptorProvider : Function2<Scope, ParametersHolder, Authenticator?>{
    /**
     * With T as Authenticator?, the factory qualifier uses java class name okhttp3.Authenticator,
     * because the nullable type maps to the same Java class.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Authenticator? {
        return null
    }

}
