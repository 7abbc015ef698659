/*
 * Exercises the premium gates through AboutHelper and DefaultPremiumActivity, with initAbout run
 * before each test. One test opens the paywall from a blank activity and checks that the source
 * tag and the unavailable price are shown. A CTA tap with no store must end in a failure toast,
 * with the paywall still open and both gates shut. The other test hands an OK purchase straight to
 * the billing listener and expects AboutHelper.isVip and com.app.base.PremiumHelper.isPremium to
 * turn true.
 */
package com.telriro.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import helper.AboutHelper;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AboutHelper.initAbout(app);
    }

    /** Opening the paywall and buying without a Play Store shows the error and leaves every gate shut. */
    @Test
    public void purchaseWithoutStoreEndsUnpaid() throws Exception {
        // A plain activity serves only as the context openVipPage starts from; the started intent
        // is captured and replayed below.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AboutHelper.openVipPage(home, "home_screen");
        Intent intent = shadowOf(home).getNextStartedActivity();
        DefaultPremiumActivity paywall = Robolectric.buildActivity(DefaultPremiumActivity.class, intent).setup().get();
        // Lets work posted to the main looper run; with no store, the price field must still show
        // ph_price_unavailable.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("home_screen", paywall.getSource());
        assertEquals(app.getString(R.string.ph_price_unavailable), ((TextView) paywall.findViewById(R.id.tvPriceCurrent)).getText().toString());

        paywall.findViewById(R.id.btnCta).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast's prefix is checked, and the paywall stays open so the user can retry.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase not completed"));
        assertFalse(paywall.isFinishing());
        assertFalse(AboutHelper.isVip());
        assertFalse(com.app.base.PremiumHelper.isPremium(app));
    }

    /** A purchase the billing client reports (made here by the test) opens the premium gates. */
    @Test
    public void reportedPurchaseOpensGates() throws Exception {
        // A purchase is parsed from JSON with an empty signature and passed to the billing
        // listener with an OK result, so no store connection takes part.
        Purchase purchase = new Purchase("{\"productId\":\"infinite_gas_yearly\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "");
        PremiumHelper.getInstance().getBilling().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        // Both gates must open: AboutHelper's flag and the separate com.app.base PremiumHelper
        // check.
        assertTrue(AboutHelper.isVip());
        assertTrue(com.app.base.PremiumHelper.isPremium(app));
    }
}
