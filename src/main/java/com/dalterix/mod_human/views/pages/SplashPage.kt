package com.dalterix.mod_human.views.pages

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalterix.mod_human.App
import com.dalterix.mod_human.R
import com.dalterix.mod_human.bindings.ViewBindingPage
import com.dalterix.mod_human.databinding.PageSplashConsentBinding
import com.dalterix.mod_human.databinding.ViewStubGdprBinding
import com.dalterix.mod_human.databinding.ViewStubMoreOptionsBinding
import com.dalterix.mod_human.models.TabModel
import com.dalterix.mod_human.other.Utils
import com.dalterix.mod_human.viewmodels.SplashViewModel
import com.dalterix.mod_human.views.MainActivity

/**
 * Splash screen that shows the GDPR consent layouts until a choice is stored, then loads the tabs
 * and opens the Home page.
 */
class SplashPage : ViewBindingPage<PageSplashConsentBinding>() {

    private val viewModel: SplashViewModel by viewModels()
    private val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }

    override fun getLayoutId(): Int = R.layout.page_splash_consent

    override fun onCreateView(binding: PageSplashConsentBinding) {
        App.instance.appContentManager.initializeFirebase(mainActivity) {}
        // A stored choice skips the consent layouts entirely, so the form appears only until one
        // of its buttons is pressed.
        if (App.instance.appContentManager.isGdprCompleted) {
            // go directly to the home page
            initializeAdsAndOpenHomePage()
        } else {
            // show the GDPR form on a separate layout
            requestGdpr()
        }
        // An empty list counts as a failed fetch, and the page then stays on the splash screen
        // with an error toast.
        viewModel.tabs.observe(viewLifecycleOwner) { tabs ->
            if (tabs.isEmpty()) {
                onServerResponseError()
            } else {
                onServerResponseOK(tabs)
            }
        }
    }

    private fun initializeAdsAndOpenHomePage() {
        withNotNullBinding {
            // A ViewStub can be inflated only once, so the check lets this run again after a
            // consent choice without inflating twice.
            if (!it.normal.isInflated()) {
                it.normal.viewStub?.inflate()
            }
            // The result arrives through the tabs observer, which decides between the error toast
            // and the home flow.
            viewModel.fetch(mainActivity)
        }
    }

    // region GDPR
    private fun requestGdpr() {
        withNotNullBinding {
            // The inflate listener must be set before inflate() is called, otherwise the buttons
            // would never be bound.
            if (!it.gdpr.isInflated()) {
                // set a listener to bind the inflated layout and set everything
                it.gdpr.viewStub?.setOnInflateListener { _, inflated ->
                    val bindedGdpr = ViewStubGdprBinding.bind(inflated)
                    with(bindedGdpr) {
                        btnAccept.setOnClickListener {
                            // remove this stub from the container and show personalized ads
                            (root.parent as ViewGroup).removeView(root)
                            // The consent layout is detached before continuing, so it does not
                            // stay on top of the normal layout.
                            initializeAdsWithGDPR(true)
                        }
                        btnMoreOptions.setOnClickListener {
                            (root.parent as ViewGroup).removeView(root)
                            // show more options
                            showMoreOptions()
                        }
                        // setup the other button to open their dedicated links
                        Utils.underline(bindedGdpr.btnMoreOptions)
                        btnPrivacy.setOnClickListener {
                            mainActivity.openUrlInBrowser(getString(R.string.privacy_policy_link))
                        }
                        Utils.underline(bindedGdpr.btnPrivacy)
                        btnTermsOuUse.setOnClickListener {
                            mainActivity.openUrlInBrowser(getString(R.string.terms_of_use_link))
                        }
                        Utils.underline(bindedGdpr.btnTermsOuUse)
                    }
                }
                // inflate now
                it.gdpr.viewStub?.inflate()
            }
        }
    }

    private fun showMoreOptions() {
        withNotNullBinding {
            // The consent layout is hidden here because the more-options layout takes its place in
            // the same container.
            it.gdpr.viewStub?.visibility = View.GONE
            if (!it.moreOptions.isInflated()) {
                it.moreOptions.viewStub?.setOnInflateListener { _, inflated ->
                    val bindedOptions = ViewStubMoreOptionsBinding.bind(inflated)
                    with(bindedOptions) {
                        btnAccept.setOnClickListener {
                            // remove this stub from the container and show personalized ads
                            (root.parent as ViewGroup).removeView(root)
                            initializeAdsWithGDPR(true)
                        }
                        btnDisablePersonalizedAds.setOnClickListener {
                            (root.parent as ViewGroup).removeView(root)
                            // continue with non-personalized ads
                            initializeAdsWithGDPR(false)
                        }
                        tip.text = HtmlCompat.fromHtml(
                            getString(
                                R.string.read_out_privacy_policy_and_terms_of_use,
                                getString(R.string.privacy_policy_link),
                                getString(R.string.terms_of_use_link)
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        tip.linksClickable = true
                        // Without LinkMovementMethod the links in the HTML text are drawn but do
                        // not respond to taps.
                        tip.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                // inflate now
                it.moreOptions.viewStub?.inflate()
            }
        }
    }

    /**
     *
     * Store the GDPR choice and continue to the main layout
     *
     * @param isPersonalized whether the user allowed personalized ads
     */
    private fun initializeAdsWithGDPR(isPersonalized: Boolean) {
        // mark the consent as done and remember the ads preference
        with(App.instance.appContentManager) {
            // Both values are stored before the home flow starts, because the ads setup later
            // reads isAdsPersonalized.
            isGdprCompleted = true
            isAdsPersonalized = isPersonalized
        }

        // show the main layout and start loading the content
        initializeAdsAndOpenHomePage()

    }
    // endregion GDPR

    private fun onServerResponseOK(tabModels: List<TabModel>) {
        App.instance.appContentManager.setAllTabs(tabModels)
        // Premium users never initialize ads and go straight to the product fetch.
        if (App.instance.appContentManager.isPremium) {
            goToHomePageWithCheck()
        } else {
            mainActivity.initializeAds(
                App.instance.appContentManager.isAdsPersonalized
            ) {
                goToHomePageWithCheck()
            }
        }
    }

    private fun onServerResponseError() {
        Toast.makeText(mainActivity, R.string.error_server_error, Toast.LENGTH_SHORT).show()
    }

    private fun goToHomePageWithCheck() {
        mainActivity.fetchProducts {
            // On the first run the paywall replaces the interstitial, and the flag is cleared so
            // this happens only once.
            if (App.instance.appContentManager.isFirstRun) {
                // change the isFirstRun run preference
                App.instance.appContentManager.isFirstRun = false
                // now go to the home page
                goToHomePage()
                // and show the paywall on the first run
                mainActivity.showPaywall()
            } else {
                // try showing an interstitial and then go to the main page
                mainActivity.showInterstitial(null) {
                    goToHomePage()
                }
            }
        }
    }

    internal fun goToHomePage() {
        // remove the splash page from the back stack and go to the Home page
        findNavController().run {
            // The splash page is popped first so Back from Home leaves the app instead of
            // returning here.
            popBackStack(R.id.nav_splash_page, true)
            navigate(R.id.nav_home_page)
        }
    }

}
