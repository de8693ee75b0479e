package time;

import org.joda.time.LocalDate;

import java.util.Date;

/**
 * A calendar day without a time, as the closure-period picker uses it. Backed by Joda-Time's
 * {@link LocalDate}; values are immutable.
 */
public final class CalendarDate {

    private final LocalDate date;

    /**
     * Today in the default time zone.
     */
    public CalendarDate() {
        this(new LocalDate());
    }

    public CalendarDate(LocalDate date) {
        this.date = date;
    }

    public CalendarDate plusDays(int days) {
        return new CalendarDate(date.plusDays(days));
    }

    /**
     * Midnight at the start of this day in the default time zone.
     */
    public Date toDate() {
        return date.toDate();
    }

    public LocalDate toLocalDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && date.equals(((CalendarDate) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }
}
