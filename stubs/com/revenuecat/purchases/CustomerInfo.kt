// Stand-in for CustomerInfo of the RevenueCat Purchases SDK (purchases-android). The stand-in store
// never makes one; a test builds it to report entitlements.
package com.revenuecat.purchases

class CustomerInfo(val entitlements: EntitlementInfos)
