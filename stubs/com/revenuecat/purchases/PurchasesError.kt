// Stand-in for PurchasesError of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val message: String)
