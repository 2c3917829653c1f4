// Stand-in for Offerings of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases

class Offerings(val current: Offering?)
