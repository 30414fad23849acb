/*
 * Checks that the Koin graph running under Robolectric can build every definition it registers.
 * The test takes the distinct primary types of the registry's instance definitions and resolves
 * each one. View models that need parameters get them from the parameters map. It then calls
 * MetricService so the analytics code runs once. Koin is stopped after each test so the next test
 * builds a fresh graph.
 */
package ru.melnonor.home

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ru.melnonor.home.ui.HomeViewModel
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountParams
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountViewModel
import ru.melnonor.onboarding.ui.credentials.CredentialsViewModel
import ru.melnonor.service.metrics.MetricService

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun stop() = stopKoin()

    /** The parameters that the screens hand to the view models taking some. */
    private val parameters = mapOf(
        ConfirmAccountViewModel::class to parametersOf(ConfirmAccountParams("79990000001", "ivan@example.com", null, "key")),
        CredentialsViewModel::class to parametersOf("key"),
    )

    /** The Koin graph that App starts builds every service and view model it declares, and the analytics SDKs run. */
    @OptIn(KoinInternalApi::class)
    @Test
    fun koinGraphResolvesEveryDefinition() {
        val koin = GlobalContext.get()
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        // Types missing from the map get no parameters; the lambda hands Koin the prepared
        // ParametersHolder.
        types.forEach { type -> koin.get<Any>(type, parameters = parameters[type]?.let { { it } }) }
        // Makes sure the registry was not empty: two known view models have to be among the
        // resolved types.
        assertTrue(HomeViewModel::class in types && CredentialsViewModel::class in types)
        runBlocking {
            koin.get<MetricService>().setUserId("1")
            koin.get<MetricService>().articleOpen("article", "journal")
        }
    }
}
