// Stand-in for the Doubango NGN engine: string helpers that the app calls.
package org.doubango.ngn.utils;

public class NgnStringUtils {

    public static String emptyValue() {
        return "";
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * The number in value, or defaultValue when it is null or not a number.
     */
    public static int parseInt(String value, int defaultValue) {
        try {
            if (!isNullOrEmpty(value)) {
                return Integer.parseInt(value.trim());
            }
        } catch (NumberFormatException e) {
            // falls back to the default
        }
        return defaultValue;
    }
}
