// Stand-in for UpdatedCustomerInfoListener of the RevenueCat Purchases SDK (purchases-android).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo

fun interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}
