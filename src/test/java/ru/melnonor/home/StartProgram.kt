package ru.melnonor.home

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.melnonor.AppHarness

/**
 * The README's start command, not a test (`mvn test` leaves it out): starts the stand-in server, then
 * HomeActivity as the launcher does, and prints what the screen shows, the navigation destination and
 * where its screenshot is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        // The server starts before launch, so the app can reach it from its first screen.
        val server = AppHarness.startServer()
        println("Stand-in backend on ${server.url}")
        val activity = AppHarness.launch()
        val root = activity.window.decorView
        val destination = AppHarness.navController(activity).currentDestination
        println("Screen texts:")
        AppHarness.texts(root).forEach { println("  $it") }
        println("Destination: ${destination?.let { activity.resources.getResourceEntryName(it.id) }} (${destination?.label ?: ""})")
        // createBitmap throws if the decor view has zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The screenshot system property overrides the path; a relative path resolves against the
        // working directory.
        val file = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        // There is no @After in this class, so the server is stopped here.
        server.stop()
    }
}
