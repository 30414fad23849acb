/*
 * Builds the app's JSON parser and the Koin modules of the service layer. A Koin single is created
 * on first request and then shared. Each get() inside it resolves a dependency by type at that
 * moment, so a missing definition fails only when something first asks for the object that needs
 * it. The modules cover preferences and session, the Moshi–OkHttp–Retrofit chain with one proxy
 * per web API, the database and its DAOs, and the repositories and services built on all of them.
 */
package ru.melnonor.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.melnonor.service.common.CommonRepository
import ru.melnonor.service.common.CommonRepositoryImpl
import ru.melnonor.service.compilation.CompilationRepository
import ru.melnonor.service.compilation.CompilationRepositoryImpl
import ru.melnonor.service.config.ConfigService
import ru.melnonor.service.core.NowProvider
import ru.melnonor.service.course.CourseRepository
import ru.melnonor.service.course.CourseRepositoryImpl
import ru.melnonor.service.course.LessonRepository
import ru.melnonor.service.course.LessonRepositoryImpl
import ru.melnonor.service.db.FileRepository
import ru.melnonor.service.db.FileRepositoryImpl
import ru.melnonor.service.db.access.core.AppDb
import ru.melnonor.service.db.access.core.buildDatabase
import ru.melnonor.service.file.FileService
import ru.melnonor.service.file.FileServiceImpl
import ru.melnonor.service.journal.JournalService
import ru.melnonor.service.journal.JournalServiceImpl
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.metrics.MetricServiceImpl
import ru.melnonor.service.minicourse.MiniCourseRepository
import ru.melnonor.service.minicourse.MiniCourseRepositoryImpl
import ru.melnonor.service.payment.PaymentRepository
import ru.melnonor.service.payment.PaymentRepositoryImpl
import ru.melnonor.service.podcast.PodcastRepository
import ru.melnonor.service.podcast.PodcastRepositoryImpl
import ru.melnonor.service.purchase.PurchaseRepository
import ru.melnonor.service.purchase.PurchaseRepositoryImpl
import ru.melnonor.service.remote.RemoteApiService
import ru.melnonor.service.remote.RemoteApiServiceImpl
import ru.melnonor.service.remote.RemoteJournalApiService
import ru.melnonor.service.remote.RemoteJournalApiServiceImpl
import ru.melnonor.service.remote.RemoteStoriesApiService
import ru.melnonor.service.remote.RemoteStoriesApiServiceImpl
import ru.melnonor.service.remote.RemoteWebinarApiService
import ru.melnonor.service.remote.RemoteWebinarApiServiceImpl
import ru.melnonor.service.remote.adapter.JsonAdapters
import ru.melnonor.service.remote.adapter.RemoteSettings
import ru.melnonor.service.remote.adapter.TokenAuthenticator
import ru.melnonor.service.remote.adapter.TokenProvider
import ru.melnonor.service.remote.adapter.TokenProviderImpl
import ru.melnonor.service.remote.adapter.UuidAdapter
import ru.melnonor.service.remote.adapter.api.AuthWebApi
import ru.melnonor.service.remote.adapter.api.CommonWebApi
import ru.melnonor.service.remote.adapter.api.CompilationWebApi
import ru.melnonor.service.remote.adapter.api.CourseWebApi
import ru.melnonor.service.remote.adapter.api.InstrumentsWebApi
import ru.melnonor.service.remote.adapter.api.JournalWebApi
import ru.melnonor.service.remote.adapter.api.PaymentWebApi
import ru.melnonor.service.remote.adapter.api.PodcastsWebApi
import ru.melnonor.service.remote.adapter.api.PurchaseWebApi
import ru.melnonor.service.remote.adapter.api.StoriesWebApi
import ru.melnonor.service.remote.adapter.api.UserWebApi
import ru.melnonor.service.remote.adapter.api.WebinarWebApi
import ru.melnonor.service.remote.data.compilation.ArticleCompilationElementDto
import ru.melnonor.service.remote.data.compilation.CompilationElementDto
import ru.melnonor.service.remote.data.compilation.CourseCompilationElementDto
import ru.melnonor.service.remote.data.journal.AdvBlockDto
import ru.melnonor.service.remote.data.journal.ArticleBlockBaseDto
import ru.melnonor.service.remote.data.journal.BookBlockDto
import ru.melnonor.service.remote.data.journal.ImgBlockDto
import ru.melnonor.service.remote.data.journal.InstrumentBlockDto
import ru.melnonor.service.remote.data.journal.ParagraphBlockDto
import ru.melnonor.service.remote.data.journal.QuoteBlockDto
import ru.melnonor.service.remote.data.journal.SliderBlockDto
import ru.melnonor.service.remote.data.journal.SourceBlockDto
import ru.melnonor.service.remote.data.journal.TitleBlockDto
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.session.SessionServiceImpl
import ru.melnonor.service.sharedprefs.PreferencesRepository
import ru.melnonor.service.sharedprefs.PreferencesRepositoryImpl
import ru.melnonor.service.startInvest.StartInvestService
import ru.melnonor.service.startInvest.StartInvestServiceImpl
import ru.melnonor.service.stories.StoriesService
import ru.melnonor.service.stories.StoriesServiceImpl
import ru.melnonor.service.user.UserService
import ru.melnonor.service.user.UserServiceImpl
import ru.melnonor.service.webinar.WebinarService
import ru.melnonor.service.webinar.WebinarServiceImpl
import ru.melnonor.shared.infra.VersionProvider
import ru.melnonor.shared.log.LoggerFactory

/**
 * The one Moshi of the app: the shipped *JsonAdapter classes are found through @JsonClass, the DTOs without one
 * are read by reflection; article blocks and compilation elements are told apart by their type.
 */
fun buildMoshi(): Moshi = Moshi.Builder()
    .add(
        writtenByType(ArticleBlockBaseDto::class.java, PolymorphicJsonAdapterFactory.of(ArticleBlockBaseDto::class.java, "type")
            .withSubtype(TitleBlockDto::class.java, "title")
            .withSubtype(ParagraphBlockDto::class.java, "paragraph")
            .withSubtype(SourceBlockDto::class.java, "source")
            .withSubtype(QuoteBlockDto::class.java, "quote")
            .withSubtype(BookBlockDto::class.java, "book")
            .withSubtype(SliderBlockDto::class.java, "slider")
            .withSubtype(ImgBlockDto::class.java, "img")
            .withSubtype(InstrumentBlockDto::class.java, "instrument")
            .withSubtype(AdvBlockDto::class.java, "adv")
            .withDefaultValue(null))
    )
    .add(
        writtenByType(CompilationElementDto::class.java, PolymorphicJsonAdapterFactory.of(CompilationElementDto::class.java, "type")
            .withSubtype(ArticleCompilationElementDto::class.java, "article")
            .withSubtype(CourseCompilationElementDto::class.java, "course"))
    )
    .add(JsonAdapters())
    .add(UuidAdapter())
    .addLast(KotlinJsonAdapterFactory())
    .build()

/**
 * Reads [base] as [reading] does, and writes each value with its own class's adapter: the classes hold their
 * type themselves, so it is written once.
 */
private fun writtenByType(base: Class<*>, reading: JsonAdapter.Factory) = JsonAdapter.Factory { type, annotations, moshi ->
    if (Types.getRawType(type) != base) return@Factory null
    // The base-type check above makes the reading factory applicable, so a null is not expected
    // here. The !! turns one into an exception instead of letting later factories try the type.
    val reader = reading.create(type, annotations, moshi)!!
    // Typed as Any: the same adapter reads any subtype and writes whatever value it is given.
    object : JsonAdapter<Any>() {
        /**
         * Reading goes entirely through the polymorphic adapter, which picks the subtype from the
         * "type" field. For article blocks, an unknown label yields null through
         * withDefaultValue(null); for compilation elements it throws JsonDataException.
         */
        override fun fromJson(jsonReader: JsonReader): Any? = reader.fromJson(jsonReader)
        override fun toJson(writer: JsonWriter, value: Any?) {
            // moshi.adapter(value.javaClass) asks for the concrete subclass. Its raw type is not
            // base, so this factory returns null for it and the lookup cannot loop back here.
            if (value == null) writer.nullValue() else moshi.adapter(value.javaClass).toJson(writer, value)
        }
    }
}

val prefsModule = module {
    single { LoggerFactory() }
    single { NowProvider() }
    // Bound to the VersionProvider interface. The context is captured once, but getPackageInfo
    // runs on every call of the provider, so versionName is read afresh each time rather than
    // cached at startup.
    single<VersionProvider> {
        val context = androidContext()
        VersionProvider { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
    }
    single<PreferencesRepository> { PreferencesRepositoryImpl(androidContext(), get()) }
    // ConfigService takes the PreferencesRepository defined just above. Both are created only when
    // first requested, so the order of definitions within the module does not matter.
    single { ConfigService(get()) }
    single<SessionService> { SessionServiceImpl(get(), get()) }
}

val networkModule = module {
    // One Moshi instance, shared by Retrofit's converter below and by any other class that asks
    // for it.
    single { buildMoshi() }
    // RemoteSettings gets the Android context; its baseUrl feeds Retrofit below.
    single { RemoteSettings(androidContext()) }
    single<TokenProvider> { TokenProviderImpl() }
    single {
        // One object serves both roles. As an interceptor it sees every request before it goes
        // out; as OkHttp's Authenticator it is called when a response comes back 401.
        val authenticator = TokenAuthenticator(get(), get())
        OkHttpClient.Builder().addInterceptor(authenticator).authenticator(authenticator).build()
    }
    single {
        // The base URL is read from RemoteSettings once, when Retrofit is first created, and
        // Retrofit rejects a base URL whose path does not end in '/'. The client and the
        // converter's Moshi are the singles above.
        Retrofit.Builder()
            .baseUrl(get<RemoteSettings>().baseUrl)
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
    }
    // Each web API is a Retrofit proxy created once; all of them share the same client, base URL
    // and Moshi.
    single { get<Retrofit>().create(AuthWebApi::class.java) }
    single { get<Retrofit>().create(CommonWebApi::class.java) }
    single { get<Retrofit>().create(CompilationWebApi::class.java) }
    single { get<Retrofit>().create(CourseWebApi::class.java) }
    single { get<Retrofit>().create(InstrumentsWebApi::class.java) }
    single { get<Retrofit>().create(JournalWebApi::class.java) }
    single { get<Retrofit>().create(PaymentWebApi::class.java) }
    single { get<Retrofit>().create(PodcastsWebApi::class.java) }
    single { get<Retrofit>().create(PurchaseWebApi::class.java) }
    single { get<Retrofit>().create(StoriesWebApi::class.java) }
    single { get<Retrofit>().create(UserWebApi::class.java) }
    single { get<Retrofit>().create(WebinarWebApi::class.java) }
}

val dbModule = module {
    // One database instance; every DAO below is taken from it, so all of them share its
    // transactions and change tracking.
    single { buildDatabase(androidContext()) }
    single { get<AppDb>().courseDao() }
    single { get<AppDb>().hostDao() }
    single { get<AppDb>().hostGroupDao() }
    single { get<AppDb>().lessonDao() }
    single { get<AppDb>().lessonFileDao() }
    single { get<AppDb>().miniCourseDao() }
    single { get<AppDb>().podcastDao() }
    // Each DAO is a single too, so every repository that asks for the same DAO type gets the same
    // object.
    single { get<AppDb>().rubricDao() }
}

val serviceModule = module {
    // Each get() is matched by the constructor's parameter type at its position. Adding a
    // parameter therefore needs one more get() and a definition for that type somewhere in the
    // loaded modules.
    single<RemoteApiService> { RemoteApiServiceImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
    single<RemoteJournalApiService> { RemoteJournalApiServiceImpl(get(), get(), get(), get()) }
    single<RemoteStoriesApiService> { RemoteStoriesApiServiceImpl(get(), get(), get(), get()) }
    single<RemoteWebinarApiService> { RemoteWebinarApiServiceImpl(get(), get(), get()) }
    single<CommonRepository> { CommonRepositoryImpl(get(), get()) }
    single<CompilationRepository> { CompilationRepositoryImpl(get(), get(), get()) }
    single<CourseRepository> { CourseRepositoryImpl(get(), get(), get(), get()) }
    single<LessonRepository> { LessonRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    single<FileRepository> { FileRepositoryImpl(get(), get()) }
    // androidContext() returns the Context that Koin was started with.
    single<FileService> { FileServiceImpl(get(), get(), get(), androidContext(), get()) }
    single<MiniCourseRepository> { MiniCourseRepositoryImpl(get(), get(), get(), get(), get()) }
    single<PaymentRepository> { PaymentRepositoryImpl(get(), get(), get(), get()) }
    single<PodcastRepository> { PodcastRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
    single<PurchaseRepository> { PurchaseRepositoryImpl(get(), get(), get()) }
    single<JournalService> { JournalServiceImpl(get(), get()) }
    single<StoriesService> { StoriesServiceImpl(get(), get()) }
    single<WebinarService> { WebinarServiceImpl(get(), get()) }
    single<StartInvestService> { StartInvestServiceImpl(get(), get(), get()) }
    single<MetricService> { MetricServiceImpl(androidContext(), get()) }
    single<UserService> {
        // Eleven dependencies, each matched by parameter type; every one must have exactly one
        // definition, or the first request for UserService fails.
        UserServiceImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}

/** Every module of the service layer, in the order App starts them. */
val serviceModules = listOf(prefsModule, networkModule, dbModule, serviceModule)
