// Stand-in for VideoOptions of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads

class VideoOptions private constructor(val startMuted: Boolean) {

    class Builder {
        private var startMuted = true

        fun setStartMuted(startMuted: Boolean): Builder {
            this.startMuted = startMuted
            return this
        }

        fun build() = VideoOptions(startMuted)
    }
}
