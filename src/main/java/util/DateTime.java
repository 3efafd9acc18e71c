package util;

import java.time.LocalDateTime;

/**
 * A date and time; EMPTY stands for no date.
 */
public final class DateTime {

    public static final DateTime EMPTY = new DateTime();

    private final LocalDateTime value;

    private DateTime() {
        value = null;
    }

    /**
     * Throws when a field is out of range.
     */
    public DateTime(int year, int month, int day, int hour, int minute, int second, long millis) {
        value = LocalDateTime.of(year, month, day, hour, minute, second, (int) (millis * 1000000));
    }

    /**
     * Reads an ISO date such as "2024-03-15T10:30:00Z"; text that is not a date gives EMPTY.
     */
    public static DateTime parse(String text) {
        try {
            LocalDateTime t = java.time.OffsetDateTime.parse(text).toLocalDateTime();
            return new DateTime(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(),
                t.getSecond(), t.getNano() / 1000000);
        } catch (RuntimeException e) {
            try {
                LocalDateTime t = LocalDateTime.parse(text);
                return new DateTime(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(),
                    t.getSecond(), t.getNano() / 1000000);
            } catch (RuntimeException e2) {
                return EMPTY;
            }
        }
    }

    /**
     * Field 0 is the year, 2 the month and 3 the day of the month.
     */
    public int get(int field) {
        if (value == null) {
            return 0;
        }
        switch (field) {
            case 0:
                return value.getYear();
            case 2:
                return value.getMonthValue();
            case 3:
                return value.getDayOfMonth();
            default:
                throw new IllegalArgumentException("field");
        }
    }

    public int getMinute() {
        return value == null ? 0 : value.getMinute();
    }

    public int getHour() {
        return value == null ? 0 : value.getHour();
    }

    /**
     * 0 is Sunday.
     */
    public int getDayOfWeek() {
        return value == null ? 0 : value.getDayOfWeek().getValue() % 7;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateTime && java.util.Objects.equals(((DateTime) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
