/*
 * Static helpers grouped in one class: typed reads and writes of settings through the
 * AppInitializer and KvStore singletons, region and device detection from the SIM, operator and
 * locale, package metadata such as version, signature hash and channel, launchers for system and
 * vendor permission screens, and bitmap encoding and compression. The async helpers run on the
 * application's worker executor or an RxJava Single and hand results back through MediatorLiveData
 * via postValue. The only mutable static state is lastClickTime, which the click throttle shares.
 * The phone id and the signature hash are computed once and then cached in KvStore.
 */
package com.app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.os.ConfigurationCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MediatorLiveData;

import com.google.common.io.BaseEncoding;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import helper.AboutHelper;

public class AppHelper {

    /**
     * Minimum gap in milliseconds between two clicks for isClickIntervalPassed to report true.
     */
    private static final int CLICK_INTERVAL_MS = 1500; // 点击间隔时间
    /**
     * Shared by every caller of isClickIntervalPassed and overwritten on each check, including
     * checks that fail.
     */
    public static long lastClickTime = 0; // 上次点击时间

    /**
     * 获取悬浮窗权限的模式
     * @param context
     * @return 返回悬浮窗权限的模式
     * @throws IllegalArgumentException 如果上下文为空，则引发异常
     */
    public static int getFloatWindowMode(Context context) {
        // 检查上下文是否为空
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        // The query filters on this app's package name, so at most its own row is expected.
        String[] selectionArgs = new String[]{context.getPackageName()}; // 查询参数
        Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"); // 目标URI
        // 执行查询操作
        Cursor query = context.getContentResolver().query(uri, null, "pkgname = ?", selectionArgs, null);
        // 判断查询结果是否为空
        if (query != null) {
            String[] columnNames = query.getColumnNames(); // 获取查询结果的列名
            // 移动到第一行
            if (query.moveToFirst()) {
                // Returns the mode from the first matching row. A null cursor or an empty result
                // falls through to the second provider instead.
                int mode = query.getInt(query.getColumnIndex("currentlmode")); // 获取悬浮窗权限的模式
                query.close(); // 关闭游标
                return mode;
            }
            query.close(); // 关闭游标
            return getFloatWindowModeFallback(context);
        }
        return getFloatWindowModeFallback(context);
    }

    /**
     * Second lookup, against another vendor permission provider that uses a column named
     * currentmode. If that also gives no cursor or no row, 1 is returned.
     */
    private static int getFloatWindowModeFallback(Context context) {
        String[] selectionArgs = new String[]{context.getPackageName()};
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        Cursor cursor = context.getContentResolver().query(uri, null, "pkgname = ?", selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int mode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                cursor.close();
                return mode;
            }
            cursor.close();
        }
        return 1;
    }

    public static boolean isFloatViewShown(Context context) {
        // Reads the flag that setFloatViewShown writes under the same key. It defaults to false
        // when nothing has been stored.
        return KvStore.getInstance(context).getBoolean("float_view_show_state_key", false);
    }

    public static int getFloatSize(Context context) {
        // Stored as a long with a default of 10 and narrowed to int.
        return (int) AppInitializer.getInstance(context).getLong("key_float_size", 10);
    }

    public static boolean isHideBackgroundMode(Context context) {

        return AppInitializer.getInstance(context).isEnabled("key_hide_background_mode");
    }

    public static boolean isHuanhangLineMode(Context context) {
        // Unlike most flags here, this one defaults to true when it is unset.
        return AppInitializer.getInstance(context).getBoolean("key_huanhang_line_mode",true);
    }

    public static boolean isGrayscaleImageOcr(Context context) {
        return AppInitializer.getInstance(context).isEnabled("grayscale_image_ocr");
    }

    public static boolean isKeyModeNewAuto(Context context) {
        return AppInitializer.getInstance(context).getBoolean("key_key_mode_new_auto", false);
    }

    public static Locale getSystemLocale() {
        try {
            // Uses the system Resources configuration, so it reflects the device-wide locale
            // rather than the app's own resources. Any exception falls back to
            // Locale.getDefault().
            return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        } catch (Exception e) {
        }

        return Locale.getDefault();
    }

    public static String getPhoneId(Context context) {

        // Lazily creates a random UUID under PHONE_ID_NEW_PRE and persists it, so later calls
        // return the same id until storage is cleared. This key is separate from PHONE_ID_PRE,
        // which getPhoneIdPre and savePhoneId use.
        String phone_id = KvStore.getInstance(context).getString("PHONE_ID_NEW_PRE", null);
        if (TextUtils.isEmpty(phone_id)) {
            phone_id = generateUuid();
            KvStore.getInstance(context).putString("PHONE_ID_NEW_PRE", phone_id);
        }
        return phone_id;
    }

    public static boolean isOcrOneLineMode(Context context) {
        return AppInitializer.getInstance(context).getBoolean("key_ocr_one_line_mode", false);
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String getTessRecognitionSource(Context context) {

        // Defaults to "sparse" when unset.
        return AppInitializer.getInstance(context).getString("key_tess_recognition_source", "sparse");
    }

    public static String getBaiduUrl() {
        return "https://www.baidu.com";
    }

    public static String getOcrResultShowMode(Context context) {

        return AppInitializer.getInstance(context).getString("key_ocr_result_show_mode", "0");
    }

    public static int getResultSpaceTime(Context context) {

        // The key contains a double underscore and has no explicit default. It must stay identical
        // to the key used by setResultSpaceTime.
        return AppInitializer.getInstance(context).getInt("key_result__space_time");
    }

    /**
     * 返回包名的签名哈希 （SHA1）.
     */
    public static String getPackageSignatureHash(@NonNull final PackageManager packageManager, @NonNull final String packageName) {

        try {
            // Only the first signature is hashed. The method returns null when the package is
            // unknown, has no signatures, or SHA1 is unavailable in sha1Hex.
            final PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info != null) {

                if(info == null || info.signatures  == null || info.signatures.length == 0 || info.signatures[0] == null) {
                    return null;
                }
                final String shaHex = sha1Hex(info.signatures[0]);

                return shaHex;
            }

        } catch (PackageManager.NameNotFoundException e) {
        }

        return null;
    }

    private static String getSimOperator(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Returns the SIM operator numeric code from TelephonyManager. Any exception is turned
            // into null, which isEmptyOperator treats as empty.
            return telManager.getSimOperator();
        } catch (Exception e) {
        }

        return null;
    }

    @SuppressLint("DefaultLocale")
    public static String formatFileSize(int bytes) {

        double mb;
        int k = 1024;
        // Sizes are computed in binary units. For example, 1536 bytes gives kb = 1.5 and "1.50
        // KB". Inputs of 1073741824 bytes or more return an empty string, and String.format uses
        // the default locale's decimal separator.
        double kb = bytes / (double) k;

        int m = k * k;
        mb = kb / (k + 0.0);

        if (bytes < k)
            return bytes + " Bytes";
        else if (bytes < m)
            return String.format("%.2f", kb) + " KB";
        else if (bytes < k * m)
            return String.format("%.2f", mb) + " MB";
        else
            return "";

    }

    public static String getTessTrainingDataSource(Context context) {

        // Defaults to "fast" when unset.
        return AppInitializer.getInstance(context).getString("key_tess_training_data_source", "fast");
    }

    public static String getDeviceId(Context context) {

        final String androidID = DeviceIdProvider.getAndroidId(context);
        // Concatenates the Android id and DeviceIdProvider's GUID, logs both, and passes the
        // result through Md5Util.md5WithKey with an empty key.
        String id = androidID + DeviceIdProvider.getGuid();
        Logger.debug("==androidID===:" + androidID + "\tid:" + id);

        id = Md5Util.md5WithKey(id, "");

        return id;
    }

    public static String getAppVersionName(Context context) {


        try {

            // On failure this returns a fixed message rather than null. Use
            // getAppVersionNameOrEmpty when an empty string is needed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取到版本号";
        }
    }

    public static int getAppVersionCode(Context context){
        try {
            // Reads the int versionCode field and returns 0 when the package lookup throws.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The distribution channel the manifest names in its CHANNEL meta-data, or "" when it names none.
     */
    public static String getChannel(Context context) {
        try {
            android.os.Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? "" : metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppVersionNameOrEmpty(Context context) {


        try {

            // Same lookup as getAppVersionName, but it yields "" on failure.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isOcrXiaoxieLineMode(Context context) {
        return AppInitializer.getInstance(context).getBoolean("key_ocr_xiaoxie_line_mode", false);
    }

    public static boolean openVivoPermissionSettings(Activity activity, int requestCode) {
        try {
            String model = android.os.Build.MODEL;
            // Models that match this check open the permission tab screen with tabId "1". All
            // other models open the per-app permission detail screen with its custom action.
            if ((model.contains("Y85") && !model.contains("Y85A")) || model.contains("vivo Y53L")) {
                Intent intent = new Intent();
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                intent.putExtra("packagename", activity.getPackageName());
                intent.putExtra("tabId", "1");
                activity.startActivityForResult(intent, requestCode);
            } else {
                Intent intent = new Intent();
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                intent.setAction("secure.intent.action.softPermissionDetail");
                intent.putExtra("packagename", activity.getPackageName());
                activity.startActivityForResult(intent, requestCode);

            }
            // true only means startActivityForResult did not throw. A missing component shows up
            // as an exception and returns false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * There is no try/catch here, so a missing component throws ActivityNotFoundException to the
     * caller, unlike openVivoPermissionSettings.
     */
    public static void openColorPermissionSettings(Activity activity, int requestCode){
        Intent intent = new Intent();
        intent.putExtra("packageName", activity.getPackageName());
        ComponentName comp = new ComponentName("com.color.safecenter","com.color.safecenter.permission.PermissionManagerActivity");
        intent.setComponent(comp);
        activity.startActivityForResult(intent,requestCode);
    }


    public static boolean isChineseSim(Context cxt) {

        TelephonyManager manager = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
        String simCountry = manager.getSimCountryIso();
        if (!TextUtils.isEmpty(simCountry)) {

            // The match uses contains, not equals, on the uppercased ISO string. When the SIM
            // reports no country, the app's locale decides instead.
            simCountry = simCountry.toUpperCase(Locale.US);

            return simCountry.contains("CN") || simCountry.contains("MO");
        }

        return AppHelper.isChineseLocale(cxt);
    }

    public static MediatorLiveData<String> recognizeTextWithEngineA(Bitmap bitmap) {

        MediatorLiveData<String> liveData = new MediatorLiveData<>();

        // Both the JPEG encoding and OcrEngine.recognize run on the worker thread. The returned
        // LiveData holds no value until postValue delivers the text to main-thread observers, and
        // the bitmap must stay usable until then.
        BaseApplication.getInstance().getAppExecutors().workerExecutor().execute(new Runnable() {
            @Override
            public void run() {

                final String text = OcrEngine.recognize(AppHelper.bitmapToJpegBytes(bitmap));
                liveData.postValue(text);
            }
        });

        return liveData;
    }

    public static String formatByteSize(long size) {
        // Size 0 is special-cased to "0B". Otherwise the value is divided into B, KB, MB or GB
        // with two decimals; for example, 1536 becomes 1536 / 1024.0 = 1.5, which formats as
        // "1.50KB". Values above the GB threshold keep the GB unit with no upper limit.
        NumberFormat numberFormat = new DecimalFormat("#.00");
        if (size == 0L) {
            return "0B";
        } else {
            if (size < 1024L) {
                return numberFormat.format((double) size) + "B";
            } else if (size < 1048576L) {

                return numberFormat.format((double) size / 1024.0D) + "KB";
            } else if (size < 1073741824L) {

                return numberFormat.format((double) size / 1048576.0D) + "MB";
            } else {
                return numberFormat.format((double) size / 1.073741824E9D) + "GB";
            }
        }
    }

    public static boolean canDrawOverlays(Context context) {

        // Settings.canDrawOverlays exists only from API 23.
        return Settings.canDrawOverlays(context);
    }

    public static MediatorLiveData<String> recognizeTextWithEngineB(Bitmap bitmap) {

        MediatorLiveData<String> liveData = new MediatorLiveData<>();

        // Same flow as recognizeTextWithEngineA, but it calls OcrEngine.recognizeAlternate.
        BaseApplication.getInstance().getAppExecutors().workerExecutor().execute(new Runnable() {
            @Override
            public void run() {

                final String text = OcrEngine.recognizeAlternate(AppHelper.bitmapToJpegBytes(bitmap));
                liveData.postValue(text);
            }
        });

        return liveData;
    }

    public static boolean isInChina(Context context) {
        // Detection runs in three steps: an operator code starting with "460", then the SIM
        // country in isChineseSim, then the app locale in isChineseLocale.
        String macc = getSimOperator(context);
        Logger.debug("====macc:" + macc);
        boolean inChina = false;
        if (!isEmptyOperator(macc)) {
            inChina = macc.startsWith("460");

        }

        if (inChina) {
            return true;
        } else {
            return isChineseSim(context);

        }
    }

    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole image is encoded at quality 100 into memory, so the array can be large for big
        // bitmaps.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    public static String formatWanCount(int count) {
        // Scales by 10000 with one decimal under pattern "#.0". For example, 12345 gives "1.2",
        // and 5000 gives ".5" because "#" prints no leading zero.
        NumberFormat numberFormat = new DecimalFormat("#.0");
        if (count == 0) {
            return "0";
        }
        return numberFormat.format(count / 10000.0);
    }

    public static boolean isClickIntervalPassed() {

        // The timestamp is updated even when the check fails, so taps under 1500 ms apart keep
        // blocking. With taps at 0, 1000 and 2000 ms after an old click, the first passes and the
        // next two fail, since each gap is 1000 ms. The method is not synchronized.
        long currentTimeMillis = System.currentTimeMillis();
        boolean passed = (currentTimeMillis - lastClickTime) >= CLICK_INTERVAL_MS;
        lastClickTime = currentTimeMillis;

        return passed;

    }

    public static MediatorLiveData<byte[]> compressToJpegBytesAsync(Bitmap bitmap) {

        MediatorLiveData<byte[]> liveData = new MediatorLiveData<>();

        // The compression runs on the worker executor, and the bytes reach observers through
        // postValue.
        BaseApplication.getInstance().getAppExecutors().workerExecutor().execute(new Runnable() {
            @Override
            public void run() {

                byte[] bytes = bitmapToJpegBytes(bitmap);

                liveData.postValue(bytes);
            }
        });

        return liveData;
    }

    private static boolean isEmptyOperator(String macc) {

        // A null value, an empty string, or any value containing "null" in any letter case counts
        // as no operator.
        if (macc == null) {

            return true;
        }

        return macc.equals("") || macc.toLowerCase(Locale.US).contains("null");

    }

    public static String getSignatureHash(Context context) {

        // Caches the signature hash under "mmuk". If the lookup yields null, that is stored too,
        // and TextUtils.isEmpty triggers a retry on the next call.
        String hash = KvStore.getInstance(context).getString("mmuk", null);
        if (TextUtils.isEmpty(hash)) {
            hash = getPackageSignatureHash(context.getPackageManager(), context.getPackageName());
            KvStore.getInstance(context).putString("mmuk", hash);
        }
        return hash;
    }

    public static boolean isChineseLocale(final Context context) {

        final Configuration configuration = context.getResources().getConfiguration();
        // Reads the deprecated single locale from the app's own resources, unlike getSystemLocale,
        // and matches any language starting with "zh".
        final String language = configuration.locale.getLanguage();
        final boolean languageIsChina = (language.toLowerCase().startsWith("zh"));
        return languageIsChina;
    }

    public static boolean isAutoCloseMode(Context context) {

        return AppInitializer.getInstance(context).getBoolean("key_auto_close_mode", false);
    }

    public static void openMarket(Context context,String packageName) {

        try {

            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getAutoCloseSpaceTime(Context context) {

        // No explicit default, so the value is whatever AppInitializer.getInt returns for an unset
        // key.
        return AppInitializer.getInstance(context).getInt("key_auto_close_space_time");
    }

    public static MediatorLiveData<Bitmap> compressBitmapAsync(Bitmap bitmap) {

        MediatorLiveData<Bitmap> liveData = new MediatorLiveData<>();


        // Runs compressBitmapToLimit off the main thread and posts the resulting Bitmap, which may
        // be the same instance when no compression was needed.
        BaseApplication.getInstance().getAppExecutors().workerExecutor().execute(new Runnable() {
            @Override
            public void run() {

                Bitmap b = compressBitmapToLimit(bitmap);

                liveData.postValue(b);
            }
        });

        return liveData;
    }

    public static MediatorLiveData<String> recognizeTextWithEngineC(Bitmap bitmap) {

        MediatorLiveData<String> liveData = new MediatorLiveData<>();

        BaseApplication.getInstance().getAppExecutors().workerExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // Same flow as the other recognizers, but it calls TessEngine.recognize.
                final String text = TessEngine.recognize(AppHelper.bitmapToJpegBytes(bitmap));
                liveData.postValue(text);
            }
        });

        return liveData;
    }

    public static boolean isMusicPlaying(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isMusicActive();
    }

    public static boolean isAutoModeErrorTips(Context context) {

        return AppInitializer.getInstance(context).getBoolean("key_auto_mode_error_tips", false);
    }

    public static String trimTrailingNewline(String result) {
        // Removes exactly one trailing "\n". For example, "a\n\n" becomes "a\n", "a\r\n" keeps its
        // "\r", and null is returned unchanged.
        if (result != null && result.endsWith("\n")) {
            int index = result.lastIndexOf("\n");
            if (index != -1) {
                result = result.substring(0, index); // remove last newline
            }
        }

        return result;
    }

    public static boolean isAutoMode(Context context) {
        return AppInitializer.getInstance(context).getBoolean("key_auto_mode", false);
    }

    public static void requestOverlayPermission(Activity activity, int requestCode, String failMessage) {

        try {

            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package: URI opens this app's own entry on the overlay permission screen.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // The settings-opened mark is set before the launch, so it stays set even if
            // startActivityForResult throws and the failure toast is shown.
            AboutHelper.markSettingsOpened();
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, failMessage, Toast.LENGTH_LONG).show();
        }
    }

    public static int getAutoSpaceTime(Context context) {

        // The key has a double underscore, and there is no explicit default.
        return AppInitializer.getInstance(context).getInt("key_auto__space_time");
    }

    public static Bitmap compressBitmapToLimit(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int options = 100;
        long length = baos.toByteArray().length;
        // The limit is 2 * 1024 * 1024 = 2097152 bytes of JPEG output. A bitmap whose quality-100
        // encoding is already within the limit is returned unchanged.
        final long MAX_SIZE = 2 * 1024 * 1024L;
        if (length > MAX_SIZE) {//压缩到2M以下

            // The quality step depends on how far over the limit the image is: a ratio above 0.9
            // steps by 1, above 0.8 by 2, above 0.7 by 3, and anything lower by 5. For example, a
            // 2.5 MiB encoding gives ratio 0.8, which is not above 0.8, so quality drops by 3 each
            // pass: 97, 94, and so on.
            float ratio = MAX_SIZE / (length * 1.0f);
            int decOps = 5;
            Logger.debug("相差的比例:" +ratio + "\tlength:" +length);
            if (ratio > 0.9f) {
                decOps = 1;
            }else if (ratio > 0.8f) {
                decOps = 2;
            }else if (ratio > 0.7f) {
                decOps = 3;
            }
            //循环判断压缩后图片是否大于2M,大于继续压缩
            while (baos.toByteArray().length > MAX_SIZE) {
                baos.reset();//重置baos即让下一次的写入覆盖之前的内容

                options -= decOps;//每次减少decOps
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                Logger.debug("压缩---:" +options + "\t"+ baos.toByteArray().length );
            }
            byte[] bytes = baos.toByteArray();
            // The result is a new Bitmap decoded from the final JPEG bytes. Only the encoded size
            // is bounded, not the decoded pixel memory.
            image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        try {
            baos.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return image;
    }

    public static boolean isServiceRunning(Context mContext, String serviceName) {
        boolean isWork = false;
        if (mContext == null)
            return isWork;
        ActivityManager myManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        if (runningService == null || runningService.size() == 0) {
            return isWork;
        }
        // serviceName is resolved as a class inside mContext's package. The result is false for a
        // null context or when no running services are reported.
        ComponentName componentName = new ComponentName(mContext, serviceName);
        for (ActivityManager.RunningServiceInfo info : runningService) {
            if (info.service.equals(componentName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    public static void copyToClipboard(Context context, String text) {

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }

    public static boolean startsWithDigit(String s) {
        Pattern pattern = Pattern.compile("[0-9]*");
        // Only the first character is checked, against one ASCII digit. s must be non-null and
        // non-empty, otherwise charAt throws.
        Matcher isNum = pattern.matcher("" + s.charAt(0));
        if (!isNum.matches()) {
            return false;
        } else {
            return true;
        }
    }

    private static String sha1Hex(Signature signature) {

        final byte[] bytes = signature.toByteArray();
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA1");
            final byte[] digested = digest.digest(bytes);
            // Encodes the digest as lowercase hex, which gives 40 characters for SHA1.
            return BaseEncoding.base16().lowerCase().encode(digested);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

    }

    public static boolean isFloatHidden(Context context) {

        // The key is spelled "key_float_hidde", and the flag defaults to true when unset.
        return AppInitializer.getInstance(context).getBoolean("key_float_hidde", true);
    }

    public static void setAutoMode(Context context, boolean checked) {

        AppInitializer.getInstance(context).putBoolean("key_auto_mode", checked);
    }

    public static String getCurrentDateString() {

        String pattern = "yyyy-MM-dd";
        // A new SimpleDateFormat is built on each call with the default locale, so no formatter
        // instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(System.currentTimeMillis());
    }

    public static void setOcrComicMode(Context context, boolean checked) {

        AppInitializer.getInstance(context).putBoolean("key_ocr_comic_mode", checked);
    }

    public static String formatDate(long systemTime) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(systemTime);
    }

    public static void setFloatViewShown(Context context, boolean visibility) {

        KvStore.getInstance(context).putBoolean("float_view_show_state_key", visibility);
    }

    public static String formatDateTime(long systemTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(systemTime));
    }

    public static void setKeyModeNewAuto(Context ctx, boolean checked) {
        AppInitializer.getInstance(ctx).putBoolean("key_key_mode_new_auto", checked);
    }

    public static String getPhoneIdPre(Context context) {

        // Returns null until savePhoneId has stored a value. It reads PHONE_ID_PRE, not the key
        // getPhoneId uses.
        String phone_id = KvStore.getInstance(context).getString("PHONE_ID_PRE", null);

        return phone_id;
    }

    public static void savePhoneId(Context context, String phone_id) {

        KvStore.getInstance(context).putString("PHONE_ID_PRE", phone_id);
        Logger.debug("save phone:" + phone_id);

    }

    public static boolean isDuanluoLineMode(Context context) {
        return AppInitializer.getInstance(context).getBoolean("key_ocr_duanluo_line_mode", true);
    }

    public static void setOcrResultShowMode(Context context, String value) {
        AppInitializer.getInstance(context).putString("key_ocr_result_show_mode",value);
    }

    public static int getFloatAlpha(Context context){

        return AppInitializer.getInstance(context).getInt("key_float_alpha");
    }

    public static void setResultSpaceTime(Context ctx, int progress) {

        // Writes the same double-underscore key that getResultSpaceTime reads.
        AppInitializer.getInstance(ctx).putInt("key_result__space_time", progress);
    }

    public static boolean isFloatTiebian(Context context) {

        return AppInitializer.getInstance(context).getBoolean("key_float_tiebian", true);
    }

    public static File saveBitmapToCacheFile(Context context, Bitmap bitmap) {

        File cacheFile = null;
        FileOutputStream fos = null;
        try {
            // Always uses the same cache file, so each call overwrites the previous image. The
            // content is JPEG at quality 100 whatever the file name says.
            cacheFile = new File(context.getCacheDir(), "test.png");
            fos = new FileOutputStream(cacheFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.getMessage();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // The stream is closed on both paths, and the File object is returned either way.
            return cacheFile;
        }
        String absolutePath = cacheFile.getAbsolutePath();
        return cacheFile;
    }

    public static boolean isOcrComicMode(Context context) {
        return AppInitializer.getInstance(context).getBoolean("key_ocr_comic_mode", false);
    }

    public static MediatorLiveData<File> saveBitmapAsync(Context context, Bitmap bitmap) {

        MediatorLiveData<File> fileLiveData = new MediatorLiveData<>();
        // No scheduler is given, so the save runs synchronously on the calling thread inside
        // subscribe(). Only the LiveData delivery through postValue moves to the main thread.
        Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<File> emitter) throws Exception {


                File file = saveBitmapToCacheFile(context, bitmap);
                emitter.onSuccess(file);

            }
        }).subscribe(new Consumer<File>() {

            @Override
            public void accept(@NonNull File file) throws Exception {

                fileLiveData.postValue(file);
            }
        });


        return fileLiveData;
    }

    public static String getSimCountryCode(Context context) {

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simCountry = manager.getSimCountryIso();
        // Falls back from the SIM country to the system locale's country and then to "". The
        // result is uppercased with Locale.US, so a lowercase ISO value comes back in uppercase.
        if (TextUtils.isEmpty(simCountry)) {
            simCountry = AppHelper.getSystemLocale().getCountry();
        }
        if (TextUtils.isEmpty(simCountry)) {
            simCountry = "";
        }

        simCountry = simCountry.toUpperCase(Locale.US);
        return simCountry;
    }

    public static void applyWindowInsetsPadding(Activity activity, View root, View bottom) {

        ViewGroup rootView = activity.findViewById(android.R.id.content);
        if(rootView == null) {
            return;
        }
        View child0 = rootView.getChildAt(0);
        if(child0 == null) {
            return;
        }
        View finalRoot;
        // A null root or bottom falls back to the content view's first child, which is also where
        // the listener is attached.
        if(root != null){
            finalRoot = root;
        }else {
            finalRoot = child0;
        }
        View finalBottom;
        if(bottom != null) {
            finalBottom = bottom;
        }else {
            finalBottom = child0;
        }
        ViewCompat.setOnApplyWindowInsetsListener(child0, (v, windowInsets) -> {

            // Display cutout and system bar insets are combined. The top inset replaces the root's
            // top padding, and the bottom inset replaces the bottom view's bottom padding, while
            // all other sides keep their current padding. Returning CONSUMED stops the insets from
            // reaching child views.
            int sb = WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars();
            Insets systemBarsInsets = windowInsets.getInsets(sb);
            finalRoot.setPadding(finalRoot.getPaddingLeft(), systemBarsInsets.top, finalRoot.getPaddingRight(), finalRoot.getPaddingBottom());
            finalBottom.setPadding(finalBottom.getPaddingLeft(), finalBottom.getPaddingTop(), finalBottom.getPaddingRight(), systemBarsInsets.bottom);

            return WindowInsetsCompat.CONSUMED;
        });

    }

}
