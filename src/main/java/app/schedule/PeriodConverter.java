/*
 * Converts between two schedule forms: rule objects that hold HH:mm strings and English weekday
 * names, and period objects that hold Joda LocalTime values and weekday numbers from 0 (Sunday) to
 * 6 (Saturday). The conversion functions rely on two static bidirectional maps, one from English
 * names to Chinese labels and one from numbers to English names, and each direction reads either
 * the map or its inverse. periodsOverlap checks whether two periods share a weekday and have
 * intersecting time ranges. The other helpers join labels with the Chinese enumeration comma,
 * measure text width and show a warning dialog.
 */
package app.schedule;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.google.common.base.Function;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.TimeRuleBean;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 时间段转换相关工具方法
 */
public class PeriodConverter {

    public static DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public static DateTimeFormatter dateTimeCnFormatter = DateTimeFormat.forPattern("yyyy年MM月dd日 HH:mm");

    /**
     * Both rule conversions use this HH:mm pattern, so rule strings carry only hours and minutes
     * and any seconds are dropped when a period is formatted.
     */
    public static DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");

    public static Function<TimeRuleBean, PeriodBean> timeRuleToPeriod = new Function<TimeRuleBean, PeriodBean>() {
        @Nullable
        @Override
        public PeriodBean apply(@Nullable TimeRuleBean input) {
            LocalTime startTime;
            LocalTime endTime;
            // A time that fails to parse, including a missing one, falls back to 00:00 for the
            // start and 23:59 for the end, so a rule without times becomes a whole-day period.
            try {
                startTime = LocalTime.parse(input.getStartTime(), timeFormatter);
            } catch (Exception e) {
                startTime = new LocalTime(0, 0, 0, 0);
            }
            try {
                endTime = LocalTime.parse(input.getEndTime(), timeFormatter);
            } catch (Exception e) {
                endTime = new LocalTime(23, 59, 0, 0);
            }

            // Weekday names become numbers through toWeekNumbers, and any name it does not
            // recognise maps to 0, the same number as Sunday.
            return new PeriodBean(startTime,
                    endTime,
                    PeriodConverter.toWeekNumbers(input.getWeeks()));
        }
    };

    public static Function<PeriodBean, TimeRuleBean> periodToTimeRule = new Function<PeriodBean, TimeRuleBean>() {
        @Nullable
        @Override
        public TimeRuleBean apply(@Nullable PeriodBean input) {
            // The cycle dates are copied into a new list before mapping, and a number outside 0 to
            // 6 comes out as its decimal text, e.g. 7 becomes "7".
            return new TimeRuleBean(input.getStartTime().toString(timeFormatter),
                    input.getEndTime().toString(timeFormatter),
                    PeriodConverter.toWeekNames(Lists.newArrayList(input.getCycleDate())));
        }
    };

    /**
     * The map is bidirectional so that chineseToEnglishWeek can look names up through the inverse
     * view; a BiMap rejects a duplicate value, so each Chinese label must stay unique.
     */
    private static BiMap<String, String> englishToChineseMap = HashBiMap.create();

    static {
        englishToChineseMap.put("SUNDAY", "周日");
        englishToChineseMap.put("MONDAY", "周一");
        englishToChineseMap.put("TUESDAY", "周二");
        englishToChineseMap.put("WEDNESDAY", "周三");
        englishToChineseMap.put("THURSDAY", "周四");
        englishToChineseMap.put("FRIDAY", "周五");
        englishToChineseMap.put("SATURDAY", "周六");
    }

    public static Function<String, String> englishToChineseWeek = new Function<String, String>() {
        @Nullable
        @Override
        public String apply(@Nullable String input) {
            String value = englishToChineseMap.get(input);
            // A name with no entry, or null, is returned unchanged, e.g. "MONDAY" gives "周一" but
            // "Holiday" stays "Holiday".
            return !TextUtils.isEmpty(value) ? value : input;
        }
    };

    public static Function<String, String> chineseToEnglishWeek = new Function<String, String>() {
        @Nullable
        @Override
        public String apply(@Nullable String input) {
            String value = englishToChineseMap.inverse().get(input);
            return !TextUtils.isEmpty(value) ? value : input;
        }
    };

    /**
     * Lists.transform returns a lazy view, so the function runs on each element access and later
     * changes to the source list show through.
     */
    public static List<String> toChineseWeeks(List<String> englishWeeks) {
        return Lists.transform(englishWeeks, englishToChineseWeek);
    }

    public static List<String> toEnglishWeeks(List<String> chineseWeeks) {
        return Lists.transform(chineseWeeks, chineseToEnglishWeek);
    }

    /**
     * Numbering starts at 0 for Sunday, which matches the cycle dates stored in period objects.
     */
    private static BiMap<Integer, String> intToWeekNameMap = HashBiMap.create();

    static {
        intToWeekNameMap.put(0, "SUNDAY"); // 日
        intToWeekNameMap.put(1, "MONDAY"); // 一
        intToWeekNameMap.put(2, "TUESDAY"); // 二
        intToWeekNameMap.put(3, "WEDNESDAY"); // 三
        intToWeekNameMap.put(4, "THURSDAY"); // 四
        intToWeekNameMap.put(5, "FRIDAY"); // 五
        intToWeekNameMap.put(6, "SATURDAY"); // 六
    }

    public static Function<Integer, String> weekNameFromInt = new Function<Integer, String>() {
        @Nullable
        @Override
        public String apply(@Nullable Integer input) {
            String weekName = intToWeekNameMap.get(input);
            return TextUtils.isEmpty(weekName) ? String.valueOf(input) : weekName;
        }
    };

    public static Function<String, Integer> weekIntFromName = new Function<String, Integer>() {
        @Nullable
        @Override
        public Integer apply(@Nullable String input) {
            Integer weekInt = intToWeekNameMap.inverse().get(input);
            // A name with no entry yields 0, so it cannot be told apart from SUNDAY.
            return weekInt == null ? 0 : weekInt;
        }
    };


    public static List<String> toWeekNames(List<Integer> weekNumbers) {
        return Lists.transform(weekNumbers, weekNameFromInt);
    }

    public static List<Integer> toWeekNumbers(List<String> weekNames) {
        return Lists.transform(weekNames, weekIntFromName);
    }

    /**
     * 判断一行文字的宽度
     *
     * @param text     文字
     * @param textSize 文字大小
     * @return 宽度
     */
    public static float measureTextWidth(String text, float textSize) {
        // A fresh default TextPaint is built on each call, so the width reflects only the given
        // size and the default typeface.
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    public static boolean periodsOverlap(PeriodBean p1, PeriodBean p2) {
        // If either cycle list is null the periods count as not overlapping, and no times are
        // compared.
        if (p1.getCycleDate() == null || p2.getCycleDate() == null) {
            // 有一个周期列表为空
            return false;
        }

        // The periods must share at least one weekday; e.g. {1,3} and {3,5} share 3 and go on to
        // the time check.
        Set<Integer> intersection = Sets.intersection(Sets.newHashSet(p1.getCycleDate()), Sets.newHashSet(p2.getCycleDate()));
        if (intersection.isEmpty()) {
            return false;
        }

        // Both periods are pinned to the same date so their times compare as millis. An end before
        // its start falls on the next day, so a period crossing midnight (20:00–00:00) ends past it.
        Range<Long> timeRange1 = Range.closed(new LocalDate(1970, 1, 1).toDateTime(p1.getStartTime()).getMillis(),
                new LocalDate(1970, 1, p1.getEndTime().isBefore(p1.getStartTime()) ? 2 : 1).toDateTime(p1.getEndTime()).getMillis());
        Range<Long> timeRange2 = Range.closed(new LocalDate(1970, 1, 1).toDateTime(p2.getStartTime()).getMillis(),
                new LocalDate(1970, 1, p2.getEndTime().isBefore(p2.getStartTime()) ? 2 : 1).toDateTime(p2.getEndTime()).getMillis());

        // Range.intersection throws IllegalArgumentException when the ranges are not connected.
        // Closed ranges that only touch count as connected, so 10:00–12:00 and 12:00–14:00 are
        // reported as overlapping.
        try {
            timeRange1.intersection(timeRange2);
            return true;
        } catch (IllegalArgumentException e) {
            // 区间不相连
            return false;
        }
    }

    /**
     * Each item is prefixed with the enumeration comma and the leading comma is then removed, e.g.
     * ["周一", "周三"] gives "周一、周三"; an empty or null list gives an empty string.
     */
    public static String joinWithDunhao(List<String> list) {
        if (list == null) {
            return "";
        }

        StringBuilder strBuilder = new StringBuilder();
        for (String str : list) {
            strBuilder.append('、').append(str);
        }

        if (strBuilder.length() > 0) {
            strBuilder.deleteCharAt(0);
        }

        return strBuilder.toString();
    }

    /**
     * Does nothing without an activity; otherwise it shows a warning dialog whose message is the
     * act_cycle_note string with the note filled in.
     */
    public static void showCycleNoteDialog(final Activity activity, final String note) {
        if (activity == null) {
            return;
        }

        AlertDialogBuilder dialog = new AlertDialogBuilder(activity).create();
        dialog.setTitle(R.string.warning);
        dialog.setMessage(activity.getString(R.string.act_cycle_note, note));
        dialog.setPositiveButton(activity.getString(R.string.confirm3), new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The confirm button's listener only reports the click to the analytics agent.
                VdsAgent.onClick(this, view);
            }
        });
        dialog.show();
    }
}
