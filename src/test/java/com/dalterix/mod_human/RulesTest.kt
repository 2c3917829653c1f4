/*
 * Tests of smaller rules: parsing ModInstallPageArgs from a Bundle or a SavedStateHandle, and the
 * data binding mapper's layout and tag checks. They also cover the content manager's flags kept in
 * the app_content preferences, including its per-mod unlock, and TimberManager's crash handler,
 * which logs a crash and then hands it to the handler it found.
 */
package com.dalterix.mod_human

import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dalterix.mod_human.managers.TimberManager
import com.dalterix.mod_human.models.ModModel
import com.dalterix.mod_human.views.pages.ModInstallPageArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import timber.log.Timber

class RulesTest : AppTest() {

    /**
     * Fixture with id 7; its unlock is stored under mod_7.
     */
    private val mod = ModModel(7, "Red Sedan", "d", "p.png", "f.zip", 0, false)

    @Test
    fun modPageArgumentsRejectMissingAndNullValues() {
        assertEquals(ModInstallPageArgs(mod, "t"), ModInstallPageArgs.fromBundle(ModInstallPageArgs(mod, "t").toBundle()))
        fun message(bundle: Bundle) = assertThrows(IllegalArgumentException::class.java) { ModInstallPageArgs.fromBundle(bundle) }.message!!
        // A missing key and a key present with null give different messages, and mod_model is
        // checked before title.
        assertTrue(message(Bundle()).startsWith("Required argument \"mod_model\" is missing"))
        assertTrue(message(Bundle().apply { putSerializable("mod_model", null) }).startsWith("Argument \"mod_model\" is marked as non-null"))
        assertTrue(message(Bundle().apply { putSerializable("mod_model", mod) }).startsWith("Required argument \"title\" is missing"))
        assertTrue(message(Bundle().apply { putSerializable("mod_model", mod); putString("title", null) }).startsWith("Argument \"title\" is marked as non-null"))
        val handle = SavedStateHandle(mapOf("mod_model" to mod))
        // A handle without title fails the same way a bundle does.
        assertThrows(IllegalArgumentException::class.java) { ModInstallPageArgs.fromSavedStateHandle(handle) }
        handle["title"] = "t"
        assertEquals(ModInstallPageArgs(mod, "t"), ModInstallPageArgs.fromSavedStateHandle(handle))
    }

    @Test
    fun bindingMapperChecksLayoutsAndTags() {
        val mapper = DataBinderMapperImpl()
        val view = View(App.instance)
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
        // assertThrows accepts subclasses, so this passes for any RuntimeException; only the
        // tagged case below pins IllegalArgumentException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.dialog_rate) }
        view.tag = "layout/dialog_premium_mod_0"
        // A tag that names a layout other than the one requested is rejected.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.dialog_rate) }
        assertEquals(R.layout.dialog_rate, mapper.getLayoutId("layout/dialog_rate_0"))
        // An unknown tag maps to 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }

    @Test
    fun contentManagerStoresFlagsAndUnlocksOneModAtATime() {
        // Robolectric gives each test a fresh application with empty preferences, so these are the
        // defaults.
        assertTrue(manager.isAdsPersonalized && manager.isFirstRun)
        assertFalse(manager.isGdprCompleted || manager.isPremium || manager.isRateCompleted)
        var changes = 0
        manager.onChanged = { changes++ }
        manager.isPremium = true
        manager.updateModUnlocked(mod)
        val stored = App.instance.getSharedPreferences("app_content", 0)
        assertTrue(stored.getBoolean("is_premium", false) && stored.getBoolean("mod_7", false))
        // Unlocking follows the id only: a changed title is still unlocked, while id 8 stays
        // locked even though isPremium is true.
        assertTrue(manager.isUnlocked(mod.copy(title = "other")))
        assertFalse(manager.isUnlocked(mod.copy(id = 8)))
        // One onChanged call comes from the isPremium write and one from the unlock.
        assertEquals(2, changes)
    }

    @Test
    fun timberLogsCrashesThenHandsThemOn() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val handed = mutableListOf<Throwable>()
        val logged = mutableListOf<Throwable?>()
        try {
            // Installed before initialize so that TimberManager finds it as the handler to hand
            // crashes on to.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> handed += e }
            TimberManager().initialize(App.instance)
            Timber.plant(object : Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    logged += t
                }
            })
            val crash = RuntimeException("crash")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            // logged holds the throwable of each log call, so this shows exactly one log carrying
            // the crash.
            assertEquals(listOf(crash), logged)
            assertEquals(listOf(crash), handed)
            assertTrue(Timber.forest().any { it is Timber.DebugTree })
        } finally {
            // Timber's forest and the default handler are process-wide, so both are restored even
            // when an assertion fails.
            Timber.uprootAll()
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
