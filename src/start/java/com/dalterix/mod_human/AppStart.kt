package com.dalterix.mod_human

import android.app.Activity
import android.content.Context
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import contentserver.ContentServer
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * What the host adds to the app here: the content stand-in, serving for the whole run, with the
 * app's settings pointed at it, and the content providers of the manifest, which Android installs
 * at start and Robolectric does not.
 */
object Host {
    private var server = start(0)

    private fun start(port: Int) = ContentServer.start(Paths.get("stubs/contentserver/files"), port).also {
        System.setProperty("content.url", it.url())
        System.setProperty("assets.url", it.url())
    }

    val url: String get() = server.url()

    fun <T> whileServerDown(block: () -> T): T {
        val port = server.url().substringAfterLast(':').trimEnd('/').toInt()
        server.stop()
        try {
            return block()
        } finally {
            server = start(port)
        }
    }

    /** The texts of the visible text views under view, in layout order. */
    fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    fun installProviders(context: Context) {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>)
        }
    }
}

/**
 * The start (README): the host's part, not a test. With the content stand-in serving, it launches
 * the activity that the manifest names as launcher under Robolectric, through App as Android
 * would, lets the first screen settle, prints the texts it shows and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        println("Content stand-in: ${Host.url}")
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        Host.installProviders(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        val root = activity.window.decorView
        println("Screen of ${activityClass.simpleName}:")
        Host.shownTexts(root).forEach { println("  $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
