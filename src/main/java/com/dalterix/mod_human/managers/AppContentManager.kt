/*
 * Keeps app state in one place: boolean flags and per-mod unlocks saved in the private
 * "app_content" preferences, an in-memory list of tabs, and a paywall index read from Firebase
 * Remote Config. Any write to those preferences reaches onChanged through the held listener. The
 * Remote Config values come from initializeFirebase, which is separate from initialize.
 */
package com.dalterix.mod_human.managers

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingActivity
import com.dalterix.mod_human.models.ModModel
import com.dalterix.mod_human.models.TabModel
import com.dalterix.mod_human.other.Utils
import timber.log.Timber

class AppContentManager : IManager {

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var tabs: MutableList<TabModel>

    /**
     * Each flag's getter reads the stored value, so the backing field set by the setter is never
     * returned. apply() writes to disk in the background, but the new value can be read at once.
     */
    var isAdsPersonalized: Boolean = true
        get() {
            return sharedPreferences.getBoolean("is_ads_personalized", true)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_ads_personalized", value)
            editor.apply()
            field = value
        }

    var isGdprCompleted: Boolean = false
        get() {
            return sharedPreferences.getBoolean("is_gdpr_completed", false)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_gdpr_completed", value)
            editor.apply()
            field = value
        }

    var isPremium: Boolean = false
        get() {
            return sharedPreferences.getBoolean("is_premium", false)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_premium", value)
            editor.apply()
            field = value
        }

    var isRateCompleted: Boolean = false
        get() {
            return sharedPreferences.getBoolean("is_rate_completed", false)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_rate_completed", value)
            editor.apply()
            field = value
        }

    /**
     * The default is true, so this reads true until something stores false.
     */
    var isFirstRun: Boolean = true
        get() {
            return sharedPreferences.getBoolean("is_first_run", true)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_first_run", value)
            editor.apply()
            field = value
        }

    /**
     * The config's Long is cut down to an Int. Until fetchAndActivate succeeds, the value comes
     * from the XML defaults, and a key missing from both gives 0.
     */
    val paywallIndex: Int
        get() {
            return Firebase.remoteConfig.getLong("paywall_index_new").toInt()
        }

    /**
     * Fires on every key written to "app_content", mod unlocks included, not only the flags above.
     */
    var onChanged: (() -> Unit)? = null

    // Held here: SharedPreferences keeps its listeners only weakly, so a bare lambda is collected.
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        this.onChanged?.invoke()
    }

    override fun initialize(context: Context, callback: (() -> Unit)?) {
        // This sets the lateinit fields, so reading any flag, unlock or tab before this call
        // throws UninitializedPropertyAccessException.
        sharedPreferences = context.getSharedPreferences("app_content", Context.MODE_PRIVATE)
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        this.tabs = mutableListOf()
    }

    fun initializeFirebase(
        activity: ViewBindingActivity<*>,
        callback: (() -> Unit)? = null
    ) {
        Utils.tryCatch {
            FirebaseApp.initializeApp(activity)
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // Because the listener is bound to the activity, it is removed when that activity
            // stops, so a late completion neither logs nor runs callback.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        Timber.d("Config params updated: ${task.result}")
                        // callback runs only after a successful fetch and activate. On failure the
                        // error is only logged and callback is never called.
                        callback?.invoke()
                    } else {
                        Timber.e(task.exception ?: RuntimeException("RemoteConfigError!"))
                    }
                }
        }
    }

    override fun destroy() {
        this.tabs.clear()
    }

    fun setAllTabs(data: List<TabModel>) {
        // The same list instance is cleared and refilled, so a list taken earlier from getAllTabs
        // shows the new contents.
        this.tabs.clear()
        this.tabs.addAll(data)
    }

    fun getAllTabs(): List<TabModel> {
        // Returns the live backing list, not a copy, and destroy empties it in place.
        return this.tabs
    }

    /**
     * Each unlocked mod is stored as its own boolean preference keyed by [modelToId].
     */
    fun updateModUnlocked(model: ModModel) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(modelToId(model), true)
        editor.apply()
    }

    fun isUnlocked(model: ModModel): Boolean {
        return sharedPreferences.getBoolean(modelToId(model), false)
    }

    private fun modelToId(model: ModModel): String {
        // A model whose id is 7 gets the key "mod_7", stored in the same file as the flag keys.
        return "mod_${model.id}"
    }

}
