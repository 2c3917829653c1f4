// Stand-in for StoreProduct of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price)
