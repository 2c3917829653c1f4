// Stand-in for PurchasesErrorCode of the RevenueCat Purchases SDK (purchases-android): only the
// codes the stand-in store reports.
package com.revenuecat.purchases

enum class PurchasesErrorCode {
    ConfigurationError,
    PurchaseNotAllowedError
}
