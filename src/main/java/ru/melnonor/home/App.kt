/*
 * Sets up the app process. On create it starts Koin with the service modules followed by each
 * feature module, then initializes the analytics SDKs with keys read from string resources. Koin
 * gets a context whose configuration uses the fixed Russian locale instead of the plain
 * application context.
 */
package ru.melnonor.home

import android.app.Application
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ru.melnonor.coreuic.us.payment.paymentInfoModule
import ru.melnonor.coreuic.us.payment.promocodeModule
import ru.melnonor.coreuic.us.profileInfo.profileInfoModule
import ru.melnonor.coreuic.util.setLanguageFixed
import ru.melnonor.courses.base.coursesModule
import ru.melnonor.home.base.homeModule
import ru.melnonor.journal.base.journalModule
import ru.melnonor.onboarding.base.onBoardingModule
import ru.melnonor.preferences.base.preferencesModule
import ru.melnonor.service.serviceModules
import ru.melnonor.showcase.showcaseModule
import ru.melnonor.startInvest.startInvestViewModelModule
import ru.melnonor.stories.ui.storiesModule
import ru.melnonor.study.base.studyModule
import ru.melnonor.webinar.webinarModule

/**
 * Starts Koin with every module of the app.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // The view models format their texts with this context, so it takes the app's fixed locale too.
            androidContext(this@App.setLanguageFixed())
            // All the modules are loaded in one call, so a get() in one feature module, such as
            // the view models in coursesModule, can be filled from a definition in any other
            // module in this list.
            modules(serviceModules + listOf(
                homeModule,
                onBoardingModule,
                preferencesModule,
                paymentInfoModule,
                promocodeModule,
                profileInfoModule,
                showcaseModule,
                storiesModule,
                coursesModule,
                studyModule,
                startInvestViewModelModule,
                journalModule,
                webinarModule,
            ))
        }
        // The analytics SDKs that MetricServiceImpl reports to, with the keys of res/values/settings.xml. The keys
        // are placeholders, so they send nothing (Firebase: see the manifest).
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(getString(R.string.metrica_api_key))
            .withStatisticsSending(false).build())
        // The conversion listener is null, so no conversion-data callbacks are registered.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), null, this)
        // Firebase is set up by hand only when no app exists yet. A second initializeApp for the
        // default app name would throw.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
            .setApplicationId(getString(R.string.firebase_application_id))
            .setApiKey(getString(R.string.firebase_api_key))
            .setProjectId(getString(R.string.firebase_project_id))
            .build())
        // With setOptOut(true), Amplitude does not log any events.
        Amplitude.getInstance().initialize(this, getString(R.string.amplitude_api_key)).setOptOut(true)
    }
}
