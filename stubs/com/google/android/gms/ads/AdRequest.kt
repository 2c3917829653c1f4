// Stand-in for AdRequest of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor(private val networkExtras: Map<Class<*>, Bundle>) {

    fun getNetworkExtrasBundle(adapterClass: Class<*>): Bundle? = networkExtras[adapterClass]

    class Builder {
        private val networkExtras = LinkedHashMap<Class<*>, Bundle>()

        /**
         * Any class is accepted here, whereas the SDK's builder takes only mediation adapter
         * classes.
         */
        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle): Builder {
            networkExtras[adapterClass] = extras
            return this
        }

        fun build() = AdRequest(LinkedHashMap(networkExtras))
    }
}
