// Stand-in for the Doubango NGN engine: date helpers. The app's TimeUtil subclasses it.
package org.doubango.ngn.utils;

import java.util.Calendar;
import java.util.Date;

public class NgnDateTimeUtils {

    public static boolean isSameDay(Date d1, Date d2) {
        if (d1 == null || d2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(d2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
