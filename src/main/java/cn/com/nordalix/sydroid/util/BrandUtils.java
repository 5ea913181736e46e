package cn.com.nordalix.sydroid.util;

import android.os.Build;

import java.util.Locale;

/**
 * The device's brand, sent to the server at login and used to pick the push service.
 */
public class BrandUtils {

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The device's brand in lower case, e.g. "huawei"; empty when the system gives none.
     */
    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }
}
