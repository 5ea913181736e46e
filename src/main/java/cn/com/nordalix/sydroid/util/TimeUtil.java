/*
 * Turns millisecond timestamps and durations into short Chinese or resource-based display strings.
 * Relative labels come from the elapsed seconds, bucketed by minute, hour, day, 30-day month and
 * 12-month year. Calendar checks use a day index whose boundaries fall at 16:00 UTC. The static
 * formatters are built when the class loads, and the day names are cached on first use.
 */
package cn.com.nordalix.sydroid.util;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.doubango.ngn.utils.NgnDateTimeUtils;

public class TimeUtil  extends NgnDateTimeUtils {

    public static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat simpleDateFormatGeneral = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    final static DateFormat sDateFormat = DateFormat.getInstance();
    final static DateFormat sDateTimeFormat = DateFormat.getDateTimeInstance();
    final static DateFormat sTimeFormat = DateFormat.getTimeInstance();

    final static SimpleDateFormat sdf = new SimpleDateFormat("aHH:mm");
    /**
     * These patterns are read from string resources at class load, so the application context must
     * be ready before this class is first used.
     */
    final static SimpleDateFormat sYearFormat = new SimpleDateFormat(SYDroid.getContext().getResources().getString(R.string.year_format));
    final static SimpleDateFormat sMonthFormat = new SimpleDateFormat(SYDroid.getContext().getResources().getString(R.string.month_format));
    final static SimpleDateFormat syear = new SimpleDateFormat("yyyy");

    static String sTodayName, sYesterdayName;

    /**
     * Input is epoch milliseconds, compared at whole-second precision, and a future time keeps the
     * default 刚刚. Months count as 30 days and years as 360 days: a difference of 7,500 s gives
     * 2小时前, and 400 days gives 400/30 = 13 months, then 13/12 = 1, so 1年前.
     */
    static public String convertTimeToFormat(long ts) {
        String dateFormat = "刚刚";
        long sTime = ts / 1000;
        long currentTime = System.currentTimeMillis() / 1000;
        long diff = currentTime - sTime;

        if (diff < 60L && diff >= 0) {
            dateFormat = "刚刚";

        } else if (diff >= 60 && diff < 3600) {
            dateFormat = (diff / 60) + "分钟前";

        } else if (diff >= 3600 && diff < 24 * 3600) {
            dateFormat = (diff / 3600) + "小时前";

        } else if (diff >= 24 * 3600 && diff < 30 * 24 * 3600) {
            dateFormat = (diff / 3600 / 24) + "天前";

        } else if (diff >= 30 * 24 * 3600 && diff < 360 * 24 * 3600) {
            dateFormat = (diff / 3600 / 24 / 30) + "个月前";

        } else if (diff >= 360 * 24 * 3600) {
            dateFormat = (diff / 3600 / 24 / 30 / 12) + "年前";
        }
        return dateFormat;
    }

    /**
     * Uses the same buckets, but between the hour and day ranges the calendar day decides. A time
     * from the same day shows hours, while one from the previous day shows 昨天, even if only two
     * hours passed across midnight. Negative differences fall into 刚刚.
     */
    public static String convertTimeToDateFormat(long datetime) {
        String dateFormat = "刚刚";
        long sTime = datetime / 1000;
        long currentTime = System.currentTimeMillis() / 1000;
        long diff = currentTime - sTime;

        if (diff < 60) {
            dateFormat = "刚刚";
        } else if (diff < 3600) {
            dateFormat = (diff / 60) + "分钟前";
        } else if (isSameDate(currentTime, sTime)) {
            dateFormat = (diff / 3600) + "小时前";
        } else if (isYesterday(currentTime, sTime)) {
            dateFormat = "昨天";
        } else if (diff < 30 * 24 * 3600) {
            dateFormat = (diff / 3600 / 24) + "天前";
        } else if (diff < 360 * 24 * 3600) {
            dateFormat = (diff / 3600 / 24 / 30) + "个月前";
        } else {
            dateFormat = (diff / 3600 / 24 / 30 / 12) + "年前";
        }
        return dateFormat;
    }

    /**
     * Takes milliseconds and truncates to whole seconds: 3,725,000 gives 3725 s, so h = 1, m = 2,
     * s = 5, giving 1小时2分5秒. With zero hours the hour part is dropped, and under a minute only the
     * total seconds are returned.
     */
    public static String getDuration(Integer duration) {
        duration /= 1000;

        int h = duration / 3600;
        int m = (duration % 3600) / 60;
        int s = (duration % 3600) % 60;

        if (h > 0) {
            return h + "小时" + m + "分" + s + "秒";
        } else if (m > 0) {
            return m + "分" + s + "秒";
        } else {
            return duration + "秒";
        }
    }

    static public String convertTimeToStrFormat(long time) {
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    static public String convertTimeToStrFormatGeneral(long time) {
        Date date = new Date(time);
        return simpleDateFormatGeneral.format(date);
    }

    static public String getTodayName() {
        if (sTodayName == null)
            sTodayName = SYDroid.getContext().getResources().getString(R.string.day_today);

        return sTodayName;
    }

    static public String getYesterdayName() {
        if (sYesterdayName == null)
            sYesterdayName = SYDroid.getContext().getResources().getString(R.string.day_yesterday);

        return sYesterdayName;
    }

    /**
     * Today shows only the time. Yesterday is recognised only when the year and month match and
     * the day of the month differs by one, so the 1st compared with the last day of the previous
     * month falls through to the month format.
     */
    public static String getFriendlyDateString(Date date) {
        String ret;
        Date now = new Date();
        if (isSameDay(date, now)) {
            ret = sdf.format(date);
        }
        else if (((now.getYear() - date.getYear()) == 0) && ((now.getMonth() - date.getMonth()) == 0) && ((now.getDate() - date.getDate()) == 1)) {
            ret = String.format("%s %s", getYesterdayName(), sdf.format(date));
        }
        else if ((now.getYear() - date.getYear()) == 0) {
            ret = sMonthFormat.format(date);
        }
        else {
            ret = sYearFormat.format(date);
        }

        return ret;
    }

    // 获取会话列表的时间
    public static String getDateString(long timeStamp) {
        // Takes milliseconds but runs the day checks in seconds. The year branch formats both
        // instants with yyyy and compares the strings.
        long currentTime = System.currentTimeMillis() / 1000;
        long seconds = timeStamp / 1000;
        if (isSameDate(currentTime, seconds)) {
            return sdf.format(new Date(timeStamp));
        } else if (isYesterday(currentTime, seconds)) {
            return String.format("%s %s", getYesterdayName(), sdf.format(new Date(timeStamp)));
        } else {
            String stampYear = syear.format(new Date(timeStamp));
            String currentYear = syear.format(new Date(currentTime * 1000));
            if (stampYear.equals(currentYear)) {
                return sMonthFormat.format(new Date(timeStamp));
            } else {
                return sYearFormat.format(new Date(timeStamp));
            }
        }
    }


    /**
     * Both arguments are epoch seconds. Each becomes a day index by subtracting 16 hours and
     * dividing by 86,400, so days change at 16:00 UTC: 143,999 gives index 0 and 144,000 gives
     * index 1, one second apart but on different days.
     */
    public static boolean isSameDate(Long currentTime, Long timeStamp) {
        long subAmount = ((currentTime - 16 * 3600) / (3600 * 24)) - ((timeStamp - 16 * 3600) / (3600 * 24));
        return subAmount == 0;
    }

    /**
     * Uses the same day index and is true when timeStamp falls exactly one day before currentTime.
     */
    public static boolean isYesterday(Long currentTime, Long timeStamp) {
        long subAmount = ((currentTime - 16 * 3600) / (3600 * 24)) - ((timeStamp - 16 * 3600) / (3600 * 24));
        return subAmount == 1;
    }

    public static boolean isSameYear(Long currentTime, Long timeStamp) {
        long subAmount = ((currentTime - 16 * 3600) / (3600 * 24)) - ((timeStamp - 16 * 3600) / (3600 * 24));
        return subAmount == 1;
    }
}
