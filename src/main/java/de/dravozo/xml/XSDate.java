package de.dravozo.xml;

import de.dravozo.util.DateTZ;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * XS Date formatter
 */
public final class XSDate {

	/** date format using year, month and day */
	public static final int TYPE_DATE = 1;

	/** date format using hours, minutes, seconds and milliseconds */
	public static final int TYPE_TIME = 2;

	/** date format using entire date */
	public static final int TYPE_DATE_TIME = 3;

	/**
	 * Day counts for a non-leap year; getMonth adds the leap day from March onwards.
	 */
	private static final int[] MONTHS = { 31, 28, 31, 30, 31, 30, 31, 31, 30,
			31, 30, 31 };

	private static final int EPOCH_YEAR = 1970;

	private static final int MULT_SEC = 1000;

	private static final int MULT_MIN = MULT_SEC * 60;

	private static final int MULT_HOUR = MULT_MIN * 60;

	/**
	 * 86,400,000 ms per day still fits in an int; the day sums are multiplied as long values, so
	 * they do not overflow.
	 */
	private static final int MULT_DAY = MULT_HOUR * 24;

	/**
	 * appends two digits number to buffer
	 * 
	 * @param buf
	 *            buffer
	 * @param i
	 *            number <100
	 */
	private static void formatDoubleDigit(StringBuffer buf, int i) {
		// Only valid for 0 to 99, e.g. 7 gives "07".
		buf.append((char) ('0' + i / 10));
		buf.append((char) ('0' + i % 10));
	}

	/** calendar used for dateTZToXs method */
	private static Calendar calDateToXs = null;

	/**
	 * <b>definition:</b><br>
	 * <br>
	 * &quot;xs:date&quot;<br>
	 * <b>pattern:</b><br>
	 * yyyy-MM-dd<br>
	 * <br>
	 * <br>
	 * <b>definition:</b><br>
	 * <br>
	 * &quot;xs:time&quot;<br>
	 * <b>pattern:</b><br>
	 * hh:mm:ss.sss &lt;timezone&gt;&#63;<br>
	 * 
	 * @param date
	 *            XE date
	 * @param type
	 *            TYPE_DATE, TYPE_TIME, TYPE_DATE_TIME
	 * 
	 * @return xs date as String
	 */
	public static synchronized String dateTZToXs(DateTZ date, int type) {
		int i;
		if (date == null) {
			throw new IllegalArgumentException(
					"argument date must not be null");
		}

		if (type != TYPE_DATE && type != TYPE_DATE_TIME && type != TYPE_TIME) {
			throw new IllegalArgumentException(
					"argument type must be TYPE_DATE, TYPE_TIME or TYPE_DATE_TIME");
		}

		// One calendar is created and then reused, which is why the method is synchronized. GMT
		// makes the fields independent of the default time zone.
		if (calDateToXs == null) {
			calDateToXs = Calendar.getInstance();
			calDateToXs.setTimeZone(TimeZone.getTimeZone("GMT"));
		}
		calDateToXs.setTime(date);
		StringBuffer buf = new StringBuffer();

		// The types are bit flags: TYPE_DATE_TIME (3) runs both the date block and the time block.
		if ((type & TYPE_DATE) != 0) {

			i = calDateToXs.get(Calendar.YEAR);
			// The year is written as two halves, e.g. 2024 as "20" and "24", so only four-digit
			// years fit.
			XSDate.formatDoubleDigit(buf, i / 100);
			XSDate.formatDoubleDigit(buf, i % 100);
			buf.append('-');
			i = 0;
			i += calDateToXs.get(Calendar.MONTH);
			// Calendar.MONTH counts from 0.
			i++;
			XSDate.formatDoubleDigit(buf, i);
			buf.append('-');
			i = calDateToXs.get(Calendar.DATE);
			XSDate.formatDoubleDigit(buf, i);
			if (type == TYPE_DATE_TIME) {
				buf.append("T");
			}
		}
		if ((type & TYPE_TIME) != 0) {
			i = calDateToXs.get(Calendar.HOUR_OF_DAY);
			XSDate.formatDoubleDigit(buf, i);
			buf.append(':');
			i = calDateToXs.get(Calendar.MINUTE);
			XSDate.formatDoubleDigit(buf, i);
			buf.append(':');
			i = calDateToXs.get(Calendar.SECOND);
			XSDate.formatDoubleDigit(buf, i);
			buf.append('.');
			i = calDateToXs.get(Calendar.MILLISECOND);
			// Milliseconds always take three digits, e.g. 7 gives "007".
			buf.append((char) ('0' + i / 100));
			XSDate.formatDoubleDigit(buf, i % 100);
			// The offset is in milliseconds, e.g. 19,800,000 gives "+05:30".
			if (date.getOffset() == 0) {
				buf.append('Z');
			} else {
				if (date.getOffset() > 0) {
					buf.append('+');
				} else {
					buf.append('-');
				}
				// the sign is already written, digits use the absolute offset
				XSDate.formatDoubleDigit(buf, Math.abs(date.getOffset()) / MULT_HOUR);
				buf.append(':');
				XSDate.formatDoubleDigit(buf, (Math.abs(date.getOffset()) % MULT_HOUR)
						/ MULT_MIN);
			}
		}
		return buf.toString();
	}

	/**
	 * Converts a xs:date to a {@link DateTZ}.
	 *  
	 * @param xsDate date to convert
	 * @param type type of date
	 * @return converted date tz
	 * @throws IllegalArgumentException in case of invalid date type or format
	 */
	public static DateTZ xsToDateTZ(final String xsDate, int type)
			throws IllegalArgumentException {
		int year;
		int month;
		int day;
		int hour;
		int min;
		int sec;
		int ms;
		int zh;
		int zm;
		int offset;
		char[] dd; // <dd> = date data <eg> eg yyyy or hh or yyyymm or xx:mm
		// (xs:duration)
		int d;

		boolean posOffset;
		int m;

		if (xsDate == null) {
			throw new IllegalArgumentException(
					"argument text must not be null");
		}

		if (type != TYPE_DATE && type != TYPE_DATE_TIME && type != TYPE_TIME) {
			throw new IllegalArgumentException(
					"argument type must be ID_DATE, ID_TIME or ID_DATE_AND_TIME");
		}
		dd = xsDate.toCharArray();

		try {
			// Default
			year = EPOCH_YEAR;
			month = 1;
			day = 1;
			hour = 0;
			min = 0;
			sec = 0;
			ms = 0;
			zh = 0;
			zm = 0;
			// Field positions for the "yyyy-MM-dd" form.
			int startYear = 0;
			int startMonth = 5;
			int startDay = 8;
			String text = null;

			// A ':' in the third place marks text without a date part, and the defaults stay in
			// place.
			if (((type & TYPE_DATE) != 0) && (dd[2] != ':')) {
				d = 4;
				// Compact form, e.g. "20240315": month at 4, day at 6.
				if (dd[4] >= '0' && dd[4] <= '9') {
					// compact form without '-' separators
					startMonth = 4;
					startDay = 6;
				}
				year = XSDate.getInt(dd, startYear, startYear + d);
				month = XSDate.getInt(dd, startMonth, startMonth + 2);
				if (month > 12 || month < 1) {
					throw new IllegalArgumentException(
							"Month is not in range 1-12.");
				}
				day = XSDate.getInt(dd, startDay, startDay + 2);
				// Skips the two day digits and the 'T', so "2024-03-15T10:20:30" leaves
				// "10:20:30".
				if (type == TYPE_DATE_TIME && (xsDate.length() >= startDay + 3)) {
					text = xsDate.substring(startDay + 3);
				}
			} else if ((type & TYPE_TIME) != 0) {
				text = xsDate;
			}
			if (text != null) {
				dd = text.toCharArray();
				// Fixed hh:mm:ss positions; the separators are not checked.
				hour = XSDate.getInt(dd, 0, 2);
				min = XSDate.getInt(dd, 3, 5);
				sec = XSDate.getInt(dd, 6, 8);
				m = 100;
				d = 8;
				// Fraction digits weigh 100, 10, 1, then 0, so ".5" gives 500 ms and ".1234" gives
				// 123. After the loop d points past the fraction.
				if (d < dd.length && dd[d] == '.') {
					while (true) {
						d++;
						if (dd[d] >= '0' && dd[d] <= '9') {
							ms += (dd[d] - '0') * m;
							m = m / 10;
							if (d + 1 >= dd.length) {
								d++;
								break;
							}
						} else {
							break;
						}
					}
				}
				// Text that ends after the seconds or fraction has offset 0.
				if (d < dd.length) {
					if (dd[d] == '+' || dd[d] == '-') {
						if (dd[d] == '+') {
							posOffset = true;
						} else {
							posOffset = false;
						}
						// m counts the zone characters after the sign. It is one less for a
						// following 'Z', three less for a following 'G', and one less again if a
						// ':' is among them. Only 0 to 4 are accepted.
						m = dd.length - (d + 1)
								- (dd[d + 1] == 'Z' ? 1 : 0)
								- (dd[d + 1] == 'G' ? 3 : 0);
						for (int k = dd.length - m; k < dd.length; k++) {
							if (dd[k] == ':') {
								m--;
								break;
							}
						}
						switch (m) {
						case 0:
							break;
						case 1:
						case 2:
							zh = XSDate.getInt(dd, d + 1, dd.length);
							break;
						case 3:
							zh = XSDate.getInt(dd, d + 1, d + 2);
							zm = 10 * XSDate
									.getInt(dd, dd.length - 2, dd.length - 1);
							break;
						case 4:
							zh = XSDate.getInt(dd, d + 1, d + 3);
							zm = XSDate.getInt(dd, dd.length - 2, dd.length);
							break;
						default:
							throw new IllegalArgumentException(
									"XSDate illegal time zone!");
						}
						// The sign applies to hours and minutes together.
						if (posOffset) {
							offset = MULT_HOUR * zh + MULT_MIN * zm;
						} else {
							offset = -(MULT_HOUR * zh + MULT_MIN * zm);
						}
					} else if (dd[d] == 'Z') {
						offset = 0;
					} else {
						throw new IllegalArgumentException(
								"XSDate illegal time zone!");
					}
				} else {
					offset = 0;
				}
			} else {
				offset = 0;
			}
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException(
					"XSDate non-numbers in time format where they are not expected");
		} catch (Exception e) {
			throw new IllegalArgumentException("XSDate illegal time format");
		}
		// The fields are converted as UTC (offset argument 0); the zone is kept only in the DateTZ
		// offset.
		return new DateTZ(getTime(year, month, day, hour, min, sec, ms, 0),
				offset);
	}

	/**
	 * Parses an integer from a char array.
	 * 
	 * @param charArray char array
	 * @param min start position
	 * @param max end position
	 * @return parsed integer
	 */
	private static int getInt(char[] charArray, int min, int max) {
		// Reads from min up to but not including max, with no sign. For example, "2024-03" from 5
		// to 7 gives 3. An index past the end throws ArrayIndexOutOfBoundsException.
		int ret = 0;
		for (int i = min; i < max; i++) {
			final int val = charArray[i];
			if (val >= '0' && val <= ':') {
				ret = ret * 10 + (val - '0');
			} else {
				throw new NumberFormatException("could not parse integer");
			}
		}
		return ret;
	}

	/**
	 * Calculates the milliseconds since 1970 for the given date and time.
	 * 
	 * @param year year
	 * @param month month
	 * @param day day
	 * @param hour hour
	 * @param min minutes
	 * @param sec seconds
	 * @param ms milliseconds
	 * @param o offset
	 * @return milliseconds
	 */
	private static long getTime(long year, long month, long day, long hour,
			long min, long sec, long ms, long o) {
		long time = 0;
		time += ms;
		time += MULT_SEC * sec;
		time += MULT_MIN * min;
		time += MULT_HOUR * hour;
		time += (day - 1) * MULT_DAY; // day of month is 1-based
		time += getMonth(year, month);
		// Before 1970 the result is the time within the year minus the span up to 1970. For
		// example, 1969-12-31 gives 364 days minus 365 days, which is -1 day.
		if (year < EPOCH_YEAR) {
			time = -time;
			time = -(time + getYear(year));
		} else {
			time += getYear(year);
		}
		return time + o;
	}

	/**
	 * Calculates the milliseconds from the start of the year to the start of the month.
	 * 
	 * @param year year
	 * @param month month
	 * @return milliseconds
	 */
	private static long getMonth(long year, long month) {
		long tmp = 0;
		// Gregorian leap years (divisible by 4, centuries only if divisible by 400). For example,
		// 2024 with month 3 gives 31 + 28 + 1 = 60 days.
		if ((year % 4 == 0) && (year % 100 != 0 || year % 400 == 0) && month > 2) {
			tmp++;
		}
		for (int i = 1; i < month; i++) {
			tmp += MONTHS[i - 1];
		}
		return tmp * MULT_DAY;
	}

	/**
	 * Calculates the milliseconds between 1970 and the start of this year.
	 * 
	 * @param year year
	 * @return millisec
	 */
	private static long getYear(long year) {
		long tmp = 0;
		int start;
		int end;
		// Counts whole years between the year and 1970 in either direction, so the result is never
		// negative. For example, 1972 gives 365 + 365 = 730 days.
		if (year < EPOCH_YEAR) {
			start = (int) year;
			end = EPOCH_YEAR;
		} else {
			start = EPOCH_YEAR;
			end = (int) year;
		}
		for (int i = start; i < end; i++) {
			if (i % 4 == 0 && (i % 100 != 0 || i % 400 == 0)) {
				tmp += 366;
			} else {
				tmp += 365;
			}
		}
		return tmp * MULT_DAY;
	}

}
