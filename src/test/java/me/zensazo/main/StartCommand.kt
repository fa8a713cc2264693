package me.zensazo.main

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.AppBackend
import stubs.server.installSdkBackend
import stubs.server.ReplacementServer

/**
 * The start command (README): `mvn -B -o test -Dtest=StartCommand`. The replacement backend runs
 * on a free port of this machine and the app is pointed at it; the Application is the manifest's
 * (Robolectric makes it), the manifest's providers start in their init order, then the launcher
 * activity and each activity it hands on to. The screen it lands on goes to target/start.png and
 * its visible text is printed. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartCommand {

    @Test
    fun start() {
        val server = ReplacementServer()
        AppBackend().install(server)
        server.installSdkBackend()
        val port = server.start()
        System.setProperty("API_BASE_URL", "http://127.0.0.1:$port/app/")
        System.setProperty("zensazo.sdk.baseUrl", "http://127.0.0.1:$port/")
        AndroidKeyStoreStandIn.install()
        try {
            val activity = launch(RuntimeEnvironment.getApplication())
            val view = activity.window.decorView
            val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(screenshot))
            File("target/start.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("${activity.javaClass.name}: target/start.png")
            visibleText(view).forEach(::println)
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Starts the manifest's providers and its launcher activity; the activity it lands on. */
        fun launch(app: Application): Activity {
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
                .providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
                    Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
                }
            var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            while (true) {
                val activity = Robolectric.buildActivity(
                    Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
                ).setup().get()
                settle()
                intent = shadowOf(activity).nextStartedActivity?.takeIf { activity.isFinishing } ?: return activity
            }
        }

        /** Runs the main thread's work while background work (the database, the network) lands. */
        fun settle() = repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        private fun visibleText(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
