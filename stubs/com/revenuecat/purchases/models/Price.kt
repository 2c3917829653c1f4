// Stand-in for Price of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases.models

class Price(val formatted: String)
