// Stand-in for EntitlementInfos of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}
