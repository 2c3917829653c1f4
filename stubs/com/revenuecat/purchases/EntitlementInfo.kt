// Stand-in for EntitlementInfo of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases

class EntitlementInfo(val identifier: String, val isActive: Boolean)
