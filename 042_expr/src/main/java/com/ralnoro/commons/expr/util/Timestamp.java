/*
 * Static helpers that parse and format dates, times and timestamps, all pinned to UTC. Each parse
 * method passes its input to tryParsing with a parser list ordered ISO first, then fixed patterns
 * as fallbacks. Each format method accepts a DateTime, a Date or epoch milliseconds, and the Date
 * and millisecond overloads convert down to the DateTime overload.
 */
package com.ralnoro.commons.expr.util;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class Timestamp {
	/**
	 * Inputs without an offset are read as UTC because every parser carries the UTC zone; the Z in
	 * the fallback patterns expects a numeric offset such as +0100.
	 */
	private static final DateTimeFormatter[]	TIME_PARSERS		= new DateTimeFormatter[] {
			ISODateTimeFormat
					.timeParser()
					.withZone(DateTimeZone.UTC),
			parserFormatter("HH:mm:ssZ"),
			parserFormatter("HH:mm:ss")
													};
	private static final DateTimeFormatter[]	DATE_PARSERS		= new DateTimeFormatter[] {
			ISODateTimeFormat
					.dateParser()
					.withZone(DateTimeZone.UTC),
			parserFormatter("yyyy-MM-ddZ")
													};
	private static final DateTimeFormatter[]	TIMESTAMP_PARSERS	= new DateTimeFormatter[] {
			ISODateTimeFormat
					.dateTimeParser()
					.withZone(DateTimeZone.UTC),
			parserFormatter("yyyy-MM-dd'T'HH:mm:ssZ")
													};

	private static final DateTimeFormatter		TIME_FORMATTER		= ISODateTimeFormat
																			.time()
																			.withZone(DateTimeZone.UTC);

	/**
	 * Prints a yyyy-MM-dd date followed by a literal Z character rather than a computed offset.
	 */
	private static final DateTimeFormatter		DATE_FORMATTER		= parserFormatter("yyyy-MM-dd'Z'");

	/**
	 * Milliseconds are always printed, and the trailing Z is a literal that matches the output
	 * only because the formatter's zone is UTC.
	 */
	private static final DateTimeFormatter		TIMESTAMP_FORMATTER	= parserFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

	/**
	 * Fixing UTC on the formatter makes parsing treat offset-less text as UTC and makes printing
	 * convert any DateTime to UTC, whatever its own zone.
	 */
	private static final DateTimeFormatter parserFormatter(final String spec) {
		return DateTimeFormat.forPattern(spec).withZone(DateTimeZone.UTC);
	}

	public static Date parseTimestampAsDate(final String timestamp) throws IllegalArgumentException {
		final DateTime dateTime = parseTimestampAsDateTime(timestamp);
		// The Date keeps only the instant, so the zone of the parsed DateTime is dropped.
		return dateTime.toDate();
	}

	public static DateTime parseDateAsDateTime(final String date) throws IllegalArgumentException {
		return tryParsing(date, DATE_PARSERS);
	}

	public static DateTime parseTimeAsDateTime(final String time) throws IllegalArgumentException {
		return tryParsing(time, TIME_PARSERS);
	}

	public static DateTime parseTimestampAsDateTime(final String timestamp)
			throws IllegalArgumentException {
		return tryParsing(timestamp, TIMESTAMP_PARSERS);
	}

	// Returns the result of the first parser that accepts the input; rethrows the last failure otherwise
	private static DateTime tryParsing(final String time, final DateTimeFormatter[] parsers)
			throws IllegalArgumentException {
		DateTime dateTime = null;
		IllegalArgumentException last = null;
		// Parsers are tried in array order and the first success wins; each rejection is kept, so
		// when every parser fails, the caller sees the last parser's error.
		for (final DateTimeFormatter parser : parsers) {
			try {
				dateTime = parser.parseDateTime(time);
				return dateTime;
			} catch (final IllegalArgumentException e) {
				last = e;
			}
		}
		throw last;
	}

	public static String timestamp(final DateTime timestamp) {
		return timestamp.toString(TIMESTAMP_FORMATTER);
	}

	public static String timestamp(final Date timestamp) {
		return timestamp(timestamp.getTime());
	}

	public static String timestamp(final long millisSinceJavaEpoch) {
		// The DateTime is built in the default zone, but TIMESTAMP_FORMATTER's UTC zone decides
		// the printed fields, so the output is the same on any host.
		final DateTime timestamp = new DateTime(millisSinceJavaEpoch);
		return timestamp(timestamp);
	}

	public static String timeString(final DateTime time) {
		return time.toString(TIME_FORMATTER);
	}

	public static String timeString(final Date time) {
		return timeString(time.getTime());
	}

	public static String timeString(final long millisSinceJavaEpoch) {
		final DateTime dateTime = new DateTime(millisSinceJavaEpoch);
		return timeString(dateTime);
	}

	public static String dateString(final DateTime date) {
		return date.toString(DATE_FORMATTER);
	}

	public static String dateString(final Date date) {
		return dateString(date.getTime());
	}

	public static String dateString(final long millisSinceJavaEpoch) {
		final DateTime dateTime = new DateTime(millisSinceJavaEpoch);
		return dateString(dateTime);
	}
}
