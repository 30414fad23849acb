/*
 * Checks that PreferencesRepositoryImpl saves and restores the session and the user profile
 * through SharedPreferences under Robolectric, with the app's Moshi. After saving, every raw value
 * in the "profile_settings" file is read, and the phone digits must appear in none of them. Saving
 * null must then make both getters return null.
 */
package ru.melnonor.service.sharedprefs

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import ru.melnonor.service.buildMoshi
import ru.melnonor.shared.model.UserProfile
import ru.melnonor.shared.model.UserSession

@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = PreferencesRepositoryImpl(context, buildMoshi())

    @After
    fun stop() = stopKoin()

    /** Session and profile come back as saved, the phone is not stored as plain text, and null removes each. */
    @Test
    fun sessionAndProfile() = runBlocking {
        // The phone field is the value searched for in the raw preferences below.
        val profile = UserProfile(7, "Ivan", "Petrov", 1, "ivan@example.com", "79990000001", null, true, false,
            LocalDate.of(2023, 3, 1), listOf(UserProfile.Permission.VIEW_STORIES), false, true)
        repository.saveSession(UserSession("access", "refresh"))
        repository.saveProfile(profile)
        // All values of the file are joined into one string, so a single contains check covers
        // every key.
        val stored = context.getSharedPreferences("profile_settings", Context.MODE_PRIVATE).all.values.joinToString()

        assertEquals(UserSession("access", "refresh"), repository.getSession())
        assertEquals(profile, repository.getProfile())
        assertTrue("79990000001" !in stored)

        // Null is passed for both, to clear the stored session and profile.
        repository.saveSession(null)
        repository.saveProfile(null)
        assertNull(repository.getSession())
        assertNull(repository.getProfile())
    }
}
