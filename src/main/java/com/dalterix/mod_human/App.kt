/*
 * Sets up process-wide services when the application starts: it configures the RevenueCat
 * purchases client, initializes both manager fields with this application, and then publishes the
 * instance for global access.
 */
package com.dalterix.mod_human

import android.app.Application
import com.dalterix.mod_human.managers.AppContentManager
import com.dalterix.mod_human.managers.TimberManager
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

class App : Application() {

    companion object {
        const val RC_KEY = "YOUR_REVENUECAT_API_KEY"//Secret
        const val ENTITLEMENTS = "pro"
        const val CONTACT_US_EMAIL = "support@contact.example"
        /**
         * Assigned only at the end of onCreate, so reading it earlier throws an
         * uninitialized-property exception.
         */
        lateinit var instance: App
    }

    val timberManager = TimberManager()
    val appContentManager = AppContentManager()

    override fun onCreate() {
        super.onCreate()

        with(this) {
            Purchases.configure(
                PurchasesConfiguration.Builder(
                    this,
                    RC_KEY
                ).build()
            )

            // Both managers are initialized before instance is assigned, so anything they run
            // synchronously here cannot read App.instance yet.
            timberManager.initialize(this)
            appContentManager.initialize(this)

            instance = this
        }
    }
}
