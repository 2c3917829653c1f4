// Stand-in for Package of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Package(val identifier: String, val product: StoreProduct)
