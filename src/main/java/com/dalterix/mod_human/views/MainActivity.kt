/*
 * Hosts the app's single navigation screen and drives its ads and its subscription purchase.
 * onCreate wires the toolbar and drawer to the navigation graph. fetchProducts must succeed before
 * showPaywall can offer the first package of the current offering, and both purchases and
 * customer-info updates write the premium flag into App.instance.appContentManager. initializeAds
 * builds the shared adRequest and starts the native, rewarded and interstitial loads, so it has to
 * run before any ad is requested. The show methods store the caller's callbacks in fields that the
 * full-screen ad callbacks invoke later, and premium users skip ads, with their callbacks invoked
 * at once.
 */
package com.dalterix.mod_human.views

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dalterix.mod_human.App
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingActivity
import com.dalterix.mod_human.databinding.ActivityMainBinding
import com.dalterix.mod_human.other.Utils
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.Package
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivity : ViewBindingActivity<ActivityMainBinding>(), UpdatedCustomerInfoListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var adRequest: AdRequest
    /**
     * Grows by one entry for every native ad the loader delivers and is never trimmed here;
     * getNativeAd rotates through it.
     */
    private val nativeAds = ArrayList<NativeAd>()
    /**
     * Rotation cursor for nativeAds, kept within the list's size by getNativeAd.
     */
    private var nativeIndex = 0
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set by the reward listener during a show and reported to rewardedCloseCallback when the ad
     * is dismissed.
     */
    private var isRewardCompleted = false
    private var rewardedAd: RewardedAd? = null
    private var currentOffering: Offering? = null
    private var paywall: Paywall? = null
    /**
     * These four fields hold the callbacks of the latest show call until the matching full-screen
     * event fires; each new show call overwrites them.
     */
    private var interstitialCloseCallback: (() -> Unit)? = null
    private var interstitialShowedCallback: (() -> Unit)? = null
    private var rewardedCloseCallback: ((Boolean) -> Unit)? = null
    private var rewardedCompletedCallback: (() -> Unit)? = null

    /**
     * Lazy, so the fragment is looked up only after the layout exists; the cast throws a
     * ClassCastException if nav_host_fragment is not a NavHostFragment.
     */
    private val navController by lazy {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The app bar must be configured first, because configureNavigationView reads
        // appBarConfiguration, which is a lateinit.
        configureAppbar()
        configureNavigationView()
    }

    override fun onDestroy() {
        // Tears down the app-wide content and logging managers before the activity's own teardown.
        Utils.tryCatch {
            App.instance.apply {
                appContentManager.destroy()
                timberManager.destroy()
            }
        }

        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = withNotNullBinding {
        // Back first closes an open drawer and only otherwise falls through to normal back
        // handling.
        if (it.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            it.drawerLayout.closeDrawer(GravityCompat.START)
            return@withNotNullBinding
        }

        super.onBackPressed()
    }

    override fun onSupportNavigateUp() = NavigationUI.navigateUp(navController, appBarConfiguration)

    private fun configureNavigationView() = withNotNullBinding {
        val cornerSize = resources.getDimension(R.dimen.navigation_view_background_corners_radius)
        // Captured once, so the top padding is always the layout value plus the current cutout
        // inset and does not grow each time insets are dispatched.
        val paddingTop = it.navView.paddingTop
        (it.navView.background as MaterialShapeDrawable).apply {
            shapeAppearanceModel = shapeAppearanceModel.toBuilder().run {
                fillColor = resources.getColorStateList(R.color.window_background, null)
                setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
                build()
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(it.navView) { view, insets ->
            view.updatePadding(top = paddingTop + (insets.displayCutout?.safeInsetTop ?: 0))
            insets
        }

        setupActionBarWithNavController(navController, appBarConfiguration)
        it.navView.setupWithNavController(navController)
        // Replaces the listener installed by setupWithNavController, so every menu item is routed
        // here: three items navigate and two open external links.
        it.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home_page -> navController.navigate(R.id.nav_home_page)
                R.id.nav_instruction_page -> navController.navigate(R.id.nav_instruction_page)
                R.id.nav_subscription_info_page -> navController.navigate(R.id.nav_subscription_info_page)
                R.id.nav_privacy_policy -> openUrlInBrowser(getString(R.string.privacy_policy_link))
                R.id.nav_terms_of_use -> openUrlInBrowser(getString(R.string.terms_of_use_link))
            }

            // Close the drawer shortly after the item was handled
            lifecycleScope.launch(Dispatchers.IO) {
                delay(150)

                // The delay runs on the IO dispatcher, so closing the drawer has to be posted back
                // to the main thread.
                runOnUiThread {
                    withNotNullBinding {
                        it.drawerLayout.closeDrawer(GravityCompat.START)
                    }
                }
            }

            true
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            it.toolbar.setNavigationIcon(R.drawable.ic_hamburger)
            // Flat toolbar on the home page, 4 px of elevation elsewhere, and no toolbar at all on
            // the splash page.
            it.toolbar.elevation = if (destination.id == R.id.nav_home_page) 0f else 4f
            it.toolbar.visibility = if (destination.id != R.id.nav_splash_page) View.VISIBLE else View.GONE
        }
    }

    private fun configureAppbar() = withNotNullBinding {
        setSupportActionBar(it.toolbar)
        // These five destinations count as top level, so no up arrow is shown for them and the
        // drawer opens instead; the fallback returning false means up does nothing beyond the
        // graph.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_splash_page,
                R.id.nav_home_page,
                R.id.nav_mod_install_page,
                R.id.nav_instruction_page,
                R.id.nav_subscription_info_page
            )
        ).setOpenableLayout(it.drawerLayout).setFallbackOnNavigateUpListener { false }.build()
    }

    /**
     * The callback reports true only when offerings load; currentOffering can still be null then
     * if no current offering is set.
     */
    fun fetchProducts(callback: (Boolean) -> Unit) {
        Purchases.sharedInstance.getOfferingsWith({ error ->
            Timber.e("${error.message} [${error.code}]")
            callback(false)
        }, { offerings ->
            currentOffering = offerings.current
            callback(true)
        })

        // Registered after the offerings request is sent, whatever its outcome, so later
        // customer-info changes reach onReceived.
        Purchases.sharedInstance.updatedCustomerInfoListener = this
    }

    private fun subscribe(pPackage: Package) = Utils.tryCatch {
        val params = PurchaseParams.Builder(this, pPackage).build()
        Purchases.sharedInstance.purchaseWith(params, { error, _ ->
            Timber.e("${error.message} [${error.code}]")
            // A failed or cancelled purchase clears the premium flag.
            App.instance.appContentManager.isPremium = false
        }, { _, customerInfo ->
            App.instance.appContentManager.isPremium = customerInfo.entitlements["pro"]?.isActive == true
            Firebase.analytics.logEvent("subscribed_paywall", bundleOf("index" to App.instance.appContentManager.paywallIndex.toString()))
            paywall?.dismiss()
            paywall = null
        })
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        App.instance.appContentManager.isPremium = customerInfo.entitlements["pro"]?.isActive == true
    }

    fun showPaywall() {
        // Needs a prior successful fetchProducts; without it the user gets a toast. If the
        // offering has no packages, nothing happens.
        if (currentOffering == null) {
            Toast.makeText(this, R.string.paywall_error, Toast.LENGTH_SHORT).show()
            return
        }

        val pPackage = currentOffering?.availablePackages?.firstOrNull() ?: return
        // Any paywall that is already open is dismissed, so at most one is held in the field.
        paywall?.dismiss()

        paywall = Paywall(this, pPackage)
        paywall?.onBuyCallback = {
            subscribe(pPackage)
        }

        paywall?.show()
    }

    /**
     * The setup runs in the initialization completion listener. The "npa" = "1" extra asks AdMob
     * for non-personalized ads when consent is missing.
     */
    fun initializeAds(isPersonalized: Boolean, callback: () -> Unit) = MobileAds.initialize(this) {
        adRequest = AdRequest.Builder().apply {
            addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                if (!isPersonalized) bundleOf("npa" to "1") else bundleOf()
            )
        }.build()

        requestNativeAds()
        requestRewarded()
        // The caller's callback fires once the first interstitial load ends, whether it loaded or
        // failed.
        requestInterstitial { callback() }
    }

    fun isNativeAdsNotEmpty() = !App.instance.appContentManager.isPremium && nativeAds.isNotEmpty()

    /**
     * Expects at least one loaded ad (see isNativeAdsNotEmpty). With 3 ads the cursor yields 0, 1,
     * 2, then resets from 3 to 0, so the ads repeat in order.
     */
    fun getNativeAd(): NativeAd {
        if (nativeIndex >= nativeAds.count()) {
            nativeIndex = 0
        }

        return nativeAds[nativeIndex++ % nativeAds.count()]
    }

    fun showInterstitial(closeCallback: (() -> Unit)? = null, showedCallback: (() -> Unit)? = null) {
        interstitialCloseCallback = closeCallback
        interstitialShowedCallback = showedCallback

        // When no ad is shown, the showed callback still runs before the close callback, so
        // callers see the same order as with a real ad.
        if (App.instance.appContentManager.isPremium) {
            interstitialShowedCallback?.invoke()
            interstitialCloseCallback?.invoke()
            return
        }

        if (interstitialAd == null) {
            interstitialShowedCallback?.invoke()
            interstitialCloseCallback?.invoke()
            return
        }

        if (interstitialAd != null) {
            // From here the full-screen callbacks set in requestInterstitial invoke the stored
            // callbacks.
            interstitialAd?.show(this)
        } else {
            interstitialShowedCallback?.invoke()
            interstitialCloseCallback?.invoke()
        }
    }

    fun showRewarded(completedCallback: (() -> Unit)? = null, closedCallback: ((Boolean) -> Unit)? = null) {
        rewardedCompletedCallback = completedCallback
        rewardedCloseCallback = closedCallback

        // Premium users count as rewarded (true) without seeing an ad, and the completed callback
        // is not called.
        if (App.instance.appContentManager.isPremium) {
            rewardedCloseCallback?.invoke(true)
            return
        }

        if (rewardedAd == null) {
            rewardedCloseCallback?.invoke(false)
            return
        }

        // Reset for each show, so a reward earned earlier cannot leak into this dismissal.
        isRewardCompleted = false

        if (rewardedAd != null) {
            // The reward listener fires when the user earns the reward, before dismissal, which
            // then reports isRewardCompleted.
            rewardedAd?.show(this) {
                isRewardCompleted = true
                rewardedCompletedCallback?.invoke()
            }
        } else {
            rewardedCloseCallback?.invoke(false)
        }
    }

    private fun requestNativeAds() {
        val adMobAdID = getString(R.string.admob_native_ad_id)
        val adOptions = NativeAdOptions.Builder().apply {
            setRequestMultipleImages(false)
            setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)

            val videoOptions = VideoOptions.Builder().apply {
                setStartMuted(true)
            }.build()

            setVideoOptions(videoOptions)
        }.build()

        val adLoader = AdLoader.Builder(this@MainActivity, adMobAdID).apply {
            withNativeAdOptions(adOptions)

            forNativeAd {
                nativeAds.add(it)
            }

            withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(e: LoadAdError) {
                    Timber.e("${e.message} [${e.code}]")
                }
            })
        }.build()

        // Asks for up to three native ads in one request; each one arrives separately through
        // forNativeAd.
        adLoader.loadAds(adRequest, 3)
    }

    private fun requestRewarded() {
        // A load starts only after the last show was reported, so its failure must not report it again.
        rewardedCloseCallback = null
        val adUnitID = getString(R.string.admob_rewarded_ad_id)
        val rewardedAdLoadCallback = object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(e: LoadAdError) {
                // Only a showRewarded call made while this load is pending has a callback here,
                // and it learns that no reward was given.
                rewardedCloseCallback?.invoke(false)
                Timber.e("${e.message} [${e.code}]")
            }

            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad

                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(e: AdError) {
                        // A rewarded ad can be shown once, so it is dropped and a new one loaded,
                        // whether it was dismissed or failed to show.
                        rewardedAd = null
                        rewardedCloseCallback?.invoke(false)
                        requestRewarded()
                        Timber.e("${e.message} [${e.code}]")
                    }

                    override fun onAdShowedFullScreenContent() {
                    }

                    override fun onAdDismissedFullScreenContent() {
                        rewardedAd = null
                        rewardedCloseCallback?.invoke(isRewardCompleted)
                        requestRewarded()
                    }
                }
            }
        }

        RewardedAd.load(this, adUnitID, adRequest, rewardedAdLoadCallback)
    }

    private fun requestInterstitial(loadedCallback: (() -> Unit)? = null) {
        // A load starts only after the last show was reported, so its failure must not report it again.
        interstitialShowedCallback = null
        interstitialCloseCallback = null
        val adUnitID = getString(R.string.admob_interstitial_ad_id)
        val interstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(e: LoadAdError) {
                // The loaded callback also runs on failure, so initializeAds' caller is never left
                // waiting.
                loadedCallback?.invoke()
                interstitialShowedCallback?.invoke()
                interstitialCloseCallback?.invoke()
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(e: AdError) {
                        interstitialAd = null
                        interstitialShowedCallback?.invoke()
                        interstitialCloseCallback?.invoke()
                        requestInterstitial()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Cleared as soon as it is shown, so a second showInterstitial call falls
                        // through to the no-ad path instead of reusing a spent ad.
                        interstitialAd = null
                        interstitialShowedCallback?.invoke()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        interstitialCloseCallback?.invoke()
                        // The next interstitial loads only after this one is closed, so a show
                        // right after dismissal finds no ad until that load ends.
                        requestInterstitial()
                    }
                }

                loadedCallback?.invoke()
            }
        }

        InterstitialAd.load(this, adUnitID, adRequest, interstitialAdLoadCallback)
    }
}
