// Stand-in for VideoOptions of the Google Mobile Ads SDK (play-services-ads): the stand-in ads have
// no video, so the options change nothing.
package com.google.android.gms.ads

class VideoOptions private constructor() {

    class Builder {
        fun setStartMuted(startMuted: Boolean): Builder = this

        fun build() = VideoOptions()
    }
}
