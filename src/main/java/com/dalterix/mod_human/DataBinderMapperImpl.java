/*
 * Maps layout resources to their generated binding classes so the data binding runtime can build
 * the right binding for an inflated view. A static SparseIntArray turns each layout resource id
 * into a local id from 1 to 20. getDataBinder switches on that local id, checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching BindingImpl class.
 * getLayoutId runs the reverse path, from that tag string back to the layout resource id, through
 * a separate HashMap. convertBrIdToString resolves binding-variable ids through a one-entry table,
 * and collectDependencies gives the runtime one more mapper to consult.
 */
package com.dalterix.mod_human;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalterix.mod_human.databinding.ActivityMainBindingImpl;
import com.dalterix.mod_human.databinding.CardViewInstructionStepBindingImpl;
import com.dalterix.mod_human.databinding.CardViewModBindingImpl;
import com.dalterix.mod_human.databinding.DialogPremiumModBindingImpl;
import com.dalterix.mod_human.databinding.DialogRateBindingImpl;
import com.dalterix.mod_human.databinding.PageHomeBindingImpl;
import com.dalterix.mod_human.databinding.PageInstructionBindingImpl;
import com.dalterix.mod_human.databinding.PageModInstallBindingImpl;
import com.dalterix.mod_human.databinding.PageSplashConsentBindingImpl;
import com.dalterix.mod_human.databinding.PageSubscriptionInfoBindingImpl;
import com.dalterix.mod_human.databinding.PageTabContentBindingImpl;
import com.dalterix.mod_human.databinding.Paywall0BindingImpl;
import com.dalterix.mod_human.databinding.Paywall1BindingImpl;
import com.dalterix.mod_human.databinding.Paywall2BindingImpl;
import com.dalterix.mod_human.databinding.Paywall3BindingImpl;
import com.dalterix.mod_human.databinding.ViewNativeAdBindingImpl;
import com.dalterix.mod_human.databinding.ViewStubGdprBindingImpl;
import com.dalterix.mod_human.databinding.ViewStubMoreOptionsBindingImpl;
import com.dalterix.mod_human.databinding.ViewStubNormalLoadingBindingImpl;
import com.dalterix.mod_human.databinding.ViewTabContentNativeAdItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Leaving one out makes the layout resolvable by only some of the methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_CARDVIEWINSTRUCTIONSTEP = 2;
    private static final int LAYOUT_CARDVIEWMOD = 3;
    private static final int LAYOUT_DIALOGPREMIUMMOD = 4;
    private static final int LAYOUT_DIALOGRATE = 5;
    private static final int LAYOUT_PAGEHOME = 6;
    private static final int LAYOUT_PAGEINSTRUCTION = 7;
    private static final int LAYOUT_PAGEMODINSTALL = 8;
    private static final int LAYOUT_PAGESPLASHCONSENT = 9;
    private static final int LAYOUT_PAGESUBSCRIPTIONINFO = 10;
    private static final int LAYOUT_PAGETABCONTENT = 11;
    private static final int LAYOUT_PAYWALL0 = 12;
    private static final int LAYOUT_PAYWALL1 = 13;
    private static final int LAYOUT_PAYWALL2 = 14;
    private static final int LAYOUT_PAYWALL3 = 15;
    private static final int LAYOUT_VIEWNATIVEAD = 16;
    private static final int LAYOUT_VIEWSTUBGDPR = 17;
    private static final int LAYOUT_VIEWSTUBMOREOPTIONS = 18;
    private static final int LAYOUT_VIEWSTUBNORMALLOADING = 19;
    private static final int LAYOUT_VIEWTABCONTENTNATIVEADITEM = 20;
    /**
     * Keys are layout resource ids and values are the local ids above; the capacity of 20 matches
     * the number of entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_instruction_step, LAYOUT_CARDVIEWINSTRUCTIONSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_mod, LAYOUT_CARDVIEWMOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_mod, LAYOUT_DIALOGPREMIUMMOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_home, LAYOUT_PAGEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_instruction, LAYOUT_PAGEINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mod_install, LAYOUT_PAGEMODINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_splash_consent, LAYOUT_PAGESPLASHCONSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_subscription_info, LAYOUT_PAGESUBSCRIPTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tab_content, LAYOUT_PAGETABCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_0, LAYOUT_PAYWALL0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_1, LAYOUT_PAYWALL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_2, LAYOUT_PAYWALL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_3, LAYOUT_PAYWALL3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_ad, LAYOUT_VIEWNATIVEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_gdpr, LAYOUT_VIEWSTUBGDPR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_more_options, LAYOUT_VIEWSTUBMOREOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_normal_loading, LAYOUT_VIEWSTUBNORMALLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_content_native_ad_item, LAYOUT_VIEWTABCONTENTNATIVEADITEM);
    }

    /**
     * Builds the binding for a single root view by mapping layoutId to a local id, then requiring
     * the view's tag to equal that layout's tag string before passing bindingComponent and view to
     * the binding's constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout not registered here the lookup yields 0, which skips the tag check entirely
        // and falls through to return null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so an untagged view from an
            // unregistered layout returns null rather than throwing.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: a view inflated from page_home gives local id 6. With tag
            // "layout/page_home_0" that case builds PageHomeBindingImpl, while a tag such as
            // "layout/page_home_1" or a non-String object fails equals and throws
            // IllegalArgumentException naming page_home.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN:
                    // Calling equals on the literal compares against whatever object the tag is;
                    // only an equal String passes.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_CARDVIEWINSTRUCTIONSTEP:
                    if ("layout/card_view_instruction_step_0".equals(tag)) {
                        return new CardViewInstructionStepBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_view_instruction_step is invalid. Received: " + tag);
                case LAYOUT_CARDVIEWMOD:
                    if ("layout/card_view_mod_0".equals(tag)) {
                        return new CardViewModBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_view_mod is invalid. Received: " + tag);
                case LAYOUT_DIALOGPREMIUMMOD:
                    if ("layout/dialog_premium_mod_0".equals(tag)) {
                        return new DialogPremiumModBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_premium_mod is invalid. Received: " + tag);
                case LAYOUT_DIALOGRATE:
                    if ("layout/dialog_rate_0".equals(tag)) {
                        return new DialogRateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
                case LAYOUT_PAGEHOME:
                    if ("layout/page_home_0".equals(tag)) {
                        return new PageHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_home is invalid. Received: " + tag);
                case LAYOUT_PAGEINSTRUCTION:
                    if ("layout/page_instruction_0".equals(tag)) {
                        return new PageInstructionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_instruction is invalid. Received: " + tag);
                case LAYOUT_PAGEMODINSTALL:
                    if ("layout/page_mod_install_0".equals(tag)) {
                        return new PageModInstallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_mod_install is invalid. Received: " + tag);
                case LAYOUT_PAGESPLASHCONSENT:
                    if ("layout/page_splash_consent_0".equals(tag)) {
                        return new PageSplashConsentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_splash_consent is invalid. Received: " + tag);
                case LAYOUT_PAGESUBSCRIPTIONINFO:
                    if ("layout/page_subscription_info_0".equals(tag)) {
                        return new PageSubscriptionInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_subscription_info is invalid. Received: " + tag);
                case LAYOUT_PAGETABCONTENT:
                    if ("layout/page_tab_content_0".equals(tag)) {
                        return new PageTabContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_tab_content is invalid. Received: " + tag);
                // The layout name already ends in _0, so with the trailing _0 the tag becomes
                // "layout/paywall_0_0". It must match the key put in InnerLayoutIdLookup for
                // paywall_0.
                case LAYOUT_PAYWALL0:
                    if ("layout/paywall_0_0".equals(tag)) {
                        return new Paywall0BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for paywall_0 is invalid. Received: " + tag);
                case LAYOUT_PAYWALL1:
                    if ("layout/paywall_1_0".equals(tag)) {
                        return new Paywall1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for paywall_1 is invalid. Received: " + tag);
                case LAYOUT_PAYWALL2:
                    if ("layout/paywall_2_0".equals(tag)) {
                        return new Paywall2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for paywall_2 is invalid. Received: " + tag);
                case LAYOUT_PAYWALL3:
                    if ("layout/paywall_3_0".equals(tag)) {
                        return new Paywall3BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for paywall_3 is invalid. Received: " + tag);
                case LAYOUT_VIEWNATIVEAD:
                    if ("layout/view_native_ad_0".equals(tag)) {
                        return new ViewNativeAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_native_ad is invalid. Received: " + tag);
                case LAYOUT_VIEWSTUBGDPR:
                    if ("layout/view_stub_gdpr_0".equals(tag)) {
                        return new ViewStubGdprBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_stub_gdpr is invalid. Received: " + tag);
                case LAYOUT_VIEWSTUBMOREOPTIONS:
                    if ("layout/view_stub_more_options_0".equals(tag)) {
                        return new ViewStubMoreOptionsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_stub_more_options is invalid. Received: " + tag);
                case LAYOUT_VIEWSTUBNORMALLOADING:
                    if ("layout/view_stub_normal_loading_0".equals(tag)) {
                        return new ViewStubNormalLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_stub_normal_loading is invalid. Received: " + tag);
                case LAYOUT_VIEWTABCONTENTNATIVEADITEM:
                    if ("layout/view_tab_content_native_ad_item_0".equals(tag)) {
                        return new ViewTabContentNativeAdItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_tab_content_native_ad_item is invalid. Received: " + tag);
                // Returns null for a positive local id without a case; every value put in the
                // lookup above has one.
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Multi-root variant that never builds a binding. With null or empty views it returns null;
     * otherwise it looks only at views[0].
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Returns null when the layout is unregistered or the first view has a tag, so it throws
        // only for a registered layout whose first view has a null tag.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Maps a root view tag string back to its layout resource id, the reverse of the switch in
     * getDataBinder, returning 0 for null or unknown tags.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The tag == null test short-circuits before the map is touched, and tmpVal is assigned
        // inside the condition so one lookup serves both the miss check and the result. For
        // example, "layout/paywall_2_0" yields R.layout.paywall_2, while "paywall_2" or
        // "layout/paywall_2_1" yields 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Looks up the name of a binding-variable id in InnerBrLookup: 0 gives "_all", and any other
     * id gives null because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a fresh list on each call holding one new mapper from the base adapters library, so
     * the runtime also consults that library's mappings; the list capacity of 1 matches its size.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the tag-to-layout map. Under Java class initialization its static block runs on
     * first use of sKeys, which here means the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 20 rounds up to a 32-bucket table whose resize threshold at the default
         * 0.75 load factor is 24, so the 20 entries fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(20);

        static {
            // Each key must equal, character for character, the tag literal tested in the matching
            // switch case of getDataBinder, so lookups in both directions agree on the same
            // layout.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/card_view_instruction_step_0", R.layout.card_view_instruction_step);
            sKeys.put("layout/card_view_mod_0", R.layout.card_view_mod);
            sKeys.put("layout/dialog_premium_mod_0", R.layout.dialog_premium_mod);
            sKeys.put("layout/dialog_rate_0", R.layout.dialog_rate);
            sKeys.put("layout/page_home_0", R.layout.page_home);
            sKeys.put("layout/page_instruction_0", R.layout.page_instruction);
            sKeys.put("layout/page_mod_install_0", R.layout.page_mod_install);
            sKeys.put("layout/page_splash_consent_0", R.layout.page_splash_consent);
            sKeys.put("layout/page_subscription_info_0", R.layout.page_subscription_info);
            sKeys.put("layout/page_tab_content_0", R.layout.page_tab_content);
            sKeys.put("layout/paywall_0_0", R.layout.paywall_0);
            sKeys.put("layout/paywall_1_0", R.layout.paywall_1);
            sKeys.put("layout/paywall_2_0", R.layout.paywall_2);
            sKeys.put("layout/paywall_3_0", R.layout.paywall_3);
            sKeys.put("layout/view_native_ad_0", R.layout.view_native_ad);
            sKeys.put("layout/view_stub_gdpr_0", R.layout.view_stub_gdpr);
            sKeys.put("layout/view_stub_more_options_0", R.layout.view_stub_more_options);
            sKeys.put("layout/view_stub_normal_loading_0", R.layout.view_stub_normal_loading);
            sKeys.put("layout/view_tab_content_native_ad_item_0", R.layout.view_tab_content_native_ad_item);
        }
    }

    /**
     * Holds binding-variable names by id; its one entry mirrors BR._all, whose value is 0.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            // The key 0 must stay in step with BR._all; if that constant changed,
            // convertBrIdToString would return null for it.
            sKeys.put(0, "_all");
        }
    }
}
