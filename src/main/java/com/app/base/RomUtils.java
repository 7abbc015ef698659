package com.app.base;

import android.os.Build;

/**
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
		// Either brand name matches.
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
}
