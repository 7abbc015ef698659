package helper;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mg.chat.R;
import com.mg.chat.module.web.activity.WebActivity;
import com.telriro.premium.DefaultPremiumActivity;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.configuration.Configuration;
import com.telriro.premiumhelper.ui.rate.RateHelper;
import com.telriro.premiumhelper.ui.support.ContactSupportActivity;

/**
 * The app's door to the premium layer: premium state, paywall, rate dialog, support and the
 * legal pages.
 */
public class AboutHelper {

    private static final String TERMS_URL = "https://www.site.example/chat/sp_pay_agree.html";
    private static final String PRIVACY_URL = "https://www.site.example/chat/sp_pay_privacy.html";
    private static final String SUPPORT_EMAIL = "support@site.example";

    private static Class<? extends Activity> mainActivity;

    /**
     * Registers the activity the splash screen opens when it is done.
     */
    public static void setMainActivity(Application application, Class<? extends Activity> activityClass) {
        mainActivity = activityClass;
    }

    /**
     * Starts the premium layer (configuration, billing, purchases).
     */
    public static void initAbout(Application application) {
        PremiumHelper.initialize(application, mainActivity);
    }

    public static Configuration getConfig() {
        return PremiumHelper.getInstance().getConfiguration();
    }

    /**
     * Drops the cached remote configuration.
     */
    public static void clearCache(Context context) {
        new Configuration(context).clear();
    }

    /**
     * True while the user holds an active purchase.
     */
    public static boolean isVip() {
        return PremiumHelper.getInstance().isPremium();
    }

    public static boolean isGoogleServiceEnabled() {
        return getConfig().get(Configuration.GOOGLE_SERVICE_ENABLED);
    }

    /**
     * Whether the privacy options (consent) entry is offered.
     */
    public static boolean isTertiaryEnabled() {
        return getConfig().get(Configuration.CONSENT_REQUIRED);
    }

    /**
     * Opens the paywall; source names the screen or button it was opened from.
     */
    public static void openVipPage(Activity activity, String source) {
        DefaultPremiumActivity.start(activity, source);
    }

    /**
     * Shows the rate dialog after delayMs unless the user already answered it.
     */
    public static void showHappyMoment(AppCompatActivity activity, int delayMs) {
        PremiumHelper.getInstance().showHappyMoment(activity, delayMs);
    }

    public static void showRateDialog(FragmentManager fm) {
        PremiumHelper.getInstance().getRateHelper().showRateDialog(fm, 0, null);
    }

    /**
     * Called before the app opens an outside screen (system settings, gallery): coming back from
     * it is not an app start.
     */
    public static void markSettingsOpened() {
        PremiumHelper.getInstance().ignoreNextAppStart();
    }

    /**
     * Opens the app's store page.
     */
    public static void openDownloadPage(Activity activity) {
        RateHelper.openStorePage(activity);
    }

    /**
     * Opens the contact-support screen (the message goes to support by e-mail).
     */
    public static void openFeedback(Activity activity) {
        ContactSupportActivity.start(activity, SUPPORT_EMAIL);
    }

    /**
     * Terms of use.
     */
    public static void openTermsPage(Activity activity) {
        WebActivity.start(activity, activity.getString(R.string.layout_about_terms), TERMS_URL);
    }

    /**
     * Privacy policy.
     */
    public static void openPrivacyPage(Activity activity) {
        WebActivity.start(activity, activity.getString(R.string.layout_about_privacy), PRIVACY_URL);
    }

    /**
     * Privacy options (consent): the privacy policy explains the choices.
     */
    public static void openPrivacyOptionsPage(Context context) {
        openUri(context, new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static void openUri(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
