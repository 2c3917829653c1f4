// Stand-in for StoreTransaction of the RevenueCat Purchases SDK (purchases-android). The stand-in
// store completes no purchase, so none is ever made.
package com.revenuecat.purchases.models

class StoreTransaction
