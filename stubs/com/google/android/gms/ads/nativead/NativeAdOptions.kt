// Stand-in for NativeAdOptions of the Google Mobile Ads SDK (play-services-ads): the stand-in network
// has one kind of ad, so the options are taken and change nothing.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor() {

    companion object {
        const val NATIVE_MEDIA_ASPECT_RATIO_ANY = 1
    }

    class Builder {
        fun setRequestMultipleImages(requestMultipleImages: Boolean): Builder = this

        fun setMediaAspectRatio(mediaAspectRatio: Int): Builder = this

        fun setVideoOptions(videoOptions: VideoOptions): Builder = this

        fun build() = NativeAdOptions()
    }
}
