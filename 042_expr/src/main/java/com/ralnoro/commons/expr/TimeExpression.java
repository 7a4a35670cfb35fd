/*
 * Time-of-day literal node: the constructor parses the text eagerly through Timestamp's time
 * parsers, so bad input fails at construction with IllegalArgumentException, and rendering
 * reformats the stored DateTime as an ISO time in UTC.
 */
package com.ralnoro.commons.expr;

import com.ralnoro.commons.expr.util.Timestamp;
import com.ralnoro.commons.lang.NullArgumentException;

import edu.umd.cs.findbugs.annotations.NonNull;

import org.joda.time.DateTime;

public class TimeExpression extends AbstractExpression {
	private static final long serialVersionUID = 1L;
	private final DateTime	dateTime;

	public TimeExpression(@NonNull final String timeString) {
		NullArgumentException.throwIfNull(timeString, "timeString");
		this.dateTime = Timestamp.parseTimeAsDateTime(timeString);
	}

	@Override
	public Expression accept(@NonNull final ExpressionVisitor visitor) {
		return visitor.visitTime(this);
	}

	@Override
	@NonNull public StringBuilder toString(@NonNull final StringBuilder s) {
		// Prints the reformatted value rather than the original text, e.g. input "12:30:00"
		// renders as 12:30:00.000Z.
		s.append(Timestamp.timeString(dateTime));
		return s;
	}

	@NonNull public DateTime getDateTime() {
		return dateTime;
	}
}
