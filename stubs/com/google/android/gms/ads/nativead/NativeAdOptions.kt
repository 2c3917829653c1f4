// Stand-in for NativeAdOptions of the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor(
    val requestMultipleImages: Boolean,
    val mediaAspectRatio: Int,
    val videoOptions: VideoOptions?
) {

    companion object {
        const val NATIVE_MEDIA_ASPECT_RATIO_ANY = 1
    }

    class Builder {
        private var requestMultipleImages = false
        private var mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_ANY
        private var videoOptions: VideoOptions? = null

        fun setRequestMultipleImages(requestMultipleImages: Boolean): Builder {
            this.requestMultipleImages = requestMultipleImages
            return this
        }

        fun setMediaAspectRatio(mediaAspectRatio: Int): Builder {
            this.mediaAspectRatio = mediaAspectRatio
            return this
        }

        fun setVideoOptions(videoOptions: VideoOptions): Builder {
            this.videoOptions = videoOptions
            return this
        }

        fun build() = NativeAdOptions(requestMultipleImages, mediaAspectRatio, videoOptions)
    }
}
