/*
 * Detects the device maker from Build fields and detects two vendor ROMs from system properties.
 * The brand checks all funnel into isBrandMatch. The two ROM checks cache their answer in the
 * KvStore from AppInitializer.getKvStore, so the property lookup runs only until a result is
 * stored.
 */
package com.app.base;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 *  用于判断手机Rom
 *
 * A device matches when Build.BRAND or Build.MANUFACTURER equals one of the lowercase names
 * exactly, ignoring case; substrings do not match.
 */
public class RomUtils {
	// 定义常量
	private static final String BRAND_HUAWEI = "huawei";
	private static final String BRAND_HONOR = "honor";
	private static final String BRAND_XIAOMI = "xiaomi";
	private static final String BRAND_VIVO = "vivo";
	private static final String BRAND_OPPO = "oppo";
	private static final String BRAND_MEIZU = "meizu";
	private static final String BRAND_SAMSUNG = "samsung";
	private static final String BRAND_SMARTISAN = "smartisan";

	// 判断手机品牌
	public static boolean isHuaweiOrHonor() {
		return isBrandMatch(BRAND_HUAWEI, BRAND_HONOR);
	}

	public static boolean isXiaomi() {
		return isBrandMatch(BRAND_XIAOMI);
	}

	public static boolean isMeizu() {
		return isBrandMatch(BRAND_MEIZU);
	}

	public static boolean isOppo() {
		return isBrandMatch(BRAND_OPPO);
	}

	/**
	 * Returns true as soon as any given name equals Build.BRAND or Build.MANUFACTURER. This is how
	 * isHuaweiOrHonor accepts either of its two names.
	 */
	private static boolean isBrandMatch(String... brands) {
		String brand = Build.BRAND;
		String manufacturer = Build.MANUFACTURER;
		for (String b : brands) {
			if (b.equalsIgnoreCase(brand) || b.equalsIgnoreCase(manufacturer)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isSamsung() {
		return isBrandMatch(BRAND_SAMSUNG);
	}

	public static boolean isSmartisan() {
		return isBrandMatch(BRAND_SMARTISAN);
	}

	public static boolean isVivo() {
		return isBrandMatch(BRAND_VIVO);
	}

    /**
     * 判断是否是EMUI
     * EMUI(Emotion UI):华为公司对Android OS的“深度”定制而成的一个类IOS的操作系统
     *
     * @return true:是EMUI；false:不是EMUI
     */
    public static boolean isEmui(Context context) {
        // A stored answer under "isEMUI" wins over a fresh lookup, even a stored false.
        if (AppInitializer.getKvStore(context).containsKey("isEMUI")) {
            return AppInitializer.getKvStore(context).getBoolean("isEMUI", false);
        }
        String EMUI_VERSION_PROP = "ro.build.version.emui";
        String kernelVer = "";
        try {
            // Reads the property through reflection on the hidden SystemProperties.get. If
            // reflection fails, the value stays "", and false is computed and then cached.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            kernelVer = (String) m.invoke(c, EMUI_VERSION_PROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isMIUI = !TextUtils.isEmpty(kernelVer);
        AppInitializer.getKvStore(context).putBoolean("isEMUI", isMIUI);
        return isMIUI;
    }

    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_PROP = "ro.miui.internal.storage";

    /**
     * 判断是否是MIUI
     *
     * @return true:是MIUI；false:不是MIUI
     */
    public static boolean isMiui(Context context) {
        // A stored answer under "isMIUI" wins over a fresh lookup.
        if (AppInitializer.getKvStore(context).containsKey("isMIUI")) {
            return AppInitializer.getKvStore(context).getBoolean("isMIUI", false);
        }
        Properties prop = new Properties();
        // Reads build.prop from the system root directory. If reading fails, false is returned
        // without caching, so the next call tries again.
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            prop.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // The device counts as a match when any one of the three properties is present, whatever
        // its value.
        boolean isMIUI = prop.getProperty(MIUI_VERSION_CODE_PROP, null) != null
                || prop.getProperty(MIUI_VERSION_NAME_PROP, null) != null
                || prop.getProperty(MIUI_STORAGE_PROP, null) != null;

        AppInitializer.getKvStore(context).putBoolean("isMIUI", isMIUI);
        return isMIUI;
    }
}
