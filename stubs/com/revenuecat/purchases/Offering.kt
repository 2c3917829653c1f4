// Stand-in for Offering of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases

class Offering(val identifier: String, val availablePackages: List<Package>)
