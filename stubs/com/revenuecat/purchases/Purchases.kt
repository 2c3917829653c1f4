// Stand-in for Purchases of the RevenueCat Purchases SDK (purchases-android): a store that takes no
// payment. Offerings come from catalogue.properties beside this file, every purchase fails, and no
// entitlement is ever granted. Answers arrive on the main looper.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Properties

class Purchases private constructor(private val configuration: PurchasesConfiguration) {
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    internal fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            val offerings = readCatalogue()
            if (offerings == null) {
                onError(PurchasesError(PurchasesErrorCode.ConfigurationError, "The stand-in store has no catalogue"))
            } else {
                onSuccess(offerings)
            }
        }
    }

    internal fun purchase(onError: (PurchasesError, Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "The stand-in store takes no payment"), false)
        }
    }

    private fun readCatalogue(): Offerings? {
        // Unlike the SDK, which fetches offerings from its backend, this stub gives null when the
        // resource or any of the four keys is missing, and getOfferings then reports
        // ConfigurationError.
        val stream = Purchases::class.java.getResourceAsStream("catalogue.properties") ?: return null
        val catalogue = Properties().apply { stream.use { load(it) } }
        val offeringId = catalogue.getProperty("offering.identifier") ?: return null
        val packageId = catalogue.getProperty("package.identifier") ?: return null
        val productId = catalogue.getProperty("package.product") ?: return null
        val price = catalogue.getProperty("package.price") ?: return null

        val product = StoreProduct(productId, Price(price))
        return Offerings(Offering(offeringId, listOf(Package(packageId, product))))
    }

    companion object {
        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases {
            // The API key and context are kept but never used, unlike the SDK, which connects with
            // them.
            sharedInstance = Purchases(configuration)
            return sharedInstance
        }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    getOfferings(onError, onSuccess)
}

/**
 * Always ends in onError: the stand-in store takes no payment, so onSuccess is never called.
 */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    purchase(onError)
}
