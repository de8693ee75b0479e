package timeutil;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

/**
 * A time of day (hours and minutes, no date), as the business-hours picker shows it. Backed by
 * Joda-Time's {@link LocalTime}; values are immutable.
 */
public final class TimeOfDay {

    private final LocalTime time;

    public TimeOfDay(LocalTime time) {
        this.time = time;
    }

    /**
     * The current time of day in the default time zone.
     */
    public static TimeOfDay now() {
        return new TimeOfDay(LocalTime.now());
    }

    /**
     * Reads "H:mm" text such as "08:30" or "8:30"; surrounding spaces are ignored. Other text
     * throws IllegalArgumentException.
     */
    public static TimeOfDay parse(String text) {
        return new TimeOfDay(DateTimeFormat.forPattern("H:mm").parseLocalTime(text.trim()));
    }

    /**
     * Wraps around midnight: 23:30 plus one hour is 00:30.
     */
    public TimeOfDay plusHours(int hours) {
        return new TimeOfDay(time.plusHours(hours));
    }

    /**
     * Formats with a Joda-Time pattern, for example "HH:mm" gives "08:30".
     */
    public String format(String pattern) {
        return time.toString(pattern);
    }

    public LocalTime toLocalTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeOfDay && time.equals(((TimeOfDay) o).time);
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public String toString() {
        return format("HH:mm");
    }
}
