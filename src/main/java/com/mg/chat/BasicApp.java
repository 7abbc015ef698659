package com.mg.chat;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.app.base.AppConfigProvider;
import com.app.base.AppInitializer;
import com.app.base.BaseApplication;
import com.mg.base.vo.ApiKeyVO;
import com.mg.chat.module.main.MainActivity;
import com.mg.chat.utils.IntentUtils;
import com.mg.translation.utils.NotificationHelper;
import com.telriro.premiumhelper.PremiumHelper;
import com.tencent.mmkv.MMKV;
import helper.AboutHelper;

import java.io.File;
import java.util.List;

public class BasicApp extends BaseApplication {

    /**
     * Null until onCreate assigns it, so getInstance must not be relied on before application
     * startup.
     */
    private static BasicApp instance;

    public static BasicApp getInstance() {
        return instance;
    }

    private final AppConfigProvider delegate = new ChatAppDelegate();

    /**
     * The key set the splash screen stored on this launch; null before it runs.
     */
    private ApiKeyVO apiKeyVO;

    public ApiKeyVO getApiKeyVO() {
        return apiKeyVO;
    }

    public void setApiKeys(ApiKeyVO apiKeyVO) {
        this.apiKeyVO = apiKeyVO;
    }

    /**
     * Called before a system permission screen opens: coming back from it is not an app start.
     */
    public void setIsRequestPermission(boolean isRequestPermission) {
        if (isRequestPermission) {
            AboutHelper.markSettingsOpened();
        }
    }

    /**
     * The premium library's Play Billing client (connected when the library refreshes purchases).
     */
    public BillingClient getBillingClient() {
        return PremiumHelper.getInstance().getBilling().getBillingConnection().getClient();
    }

    /**
     * True once a billing flow ends with a purchase; the buy screens reset it after telling the user.
     */
    public MutableLiveData<Boolean> getPayStateLiveData() {
        return PremiumHelper.getInstance().getBilling().getPayStateLiveData();
    }

    /**
     * The purchases the store last reported as bought.
     */
    public MutableLiveData<List<Purchase>> getPurchaseLiveData() {
        return PremiumHelper.getInstance().getBilling().getPurchasesLiveData();
    }

    /**
     * The premium state (a subscription or the permanent product is owned).
     */
    public MutableLiveData<Boolean> getPermanentStateLiveData() {
        return PremiumHelper.getInstance().getBilling().getPremiumLiveData();
    }

    @Override
    public AppConfigProvider getDelegate() {
        return delegate;
    }

    /**
     * Does nothing until privacy is accepted. Acceptance later has no effect unless
     * runBackgroundInit is called again.
     */
    private void initOnStartup() {

        if (IntentUtils.isPrivacyAccepted(getApplicationContext())) {

            AppInitializer.initialize(getApplicationContext());

            createTessDataDirs();
        }
    }

    /**
     * getExternalFilesDir returns null when external storage is unavailable, and then no
     * directories are made. Otherwise it ensures best/tessdata exists.
     */
    public void createTessDataDirs() {
        File path = getExternalFilesDir("best");
        if (path != null) {
            if (!path.exists()) {
                path.mkdirs();
            }

            File tessdataDir = new File(path, "tessdata");
            if (!tessdataDir.exists()) {
                tessdataDir.mkdirs();
            }
        }
    }


    public void runBackgroundInit() {
        // Runs on the disk IO executor so the initialization and file work stay off the main
        // thread.
        getAppExecutors().workerExecutor().execute(this::initOnStartup);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate so everything below can already use getInstance.
        instance = this;

        // Throwable is caught so a failure in MMKV or channel setup logs instead of stopping
        // startup.
        try {
            MMKV.initialize(this);
            new NotificationHelper(getApplicationContext()).createChannels();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        runBackgroundInit();

        AboutHelper.setMainActivity(this, MainActivity.class);
        AboutHelper.initAbout(this);
    }
}
