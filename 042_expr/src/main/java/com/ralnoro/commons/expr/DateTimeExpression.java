/*
 * Holds a datetime literal that is parsed once, at construction, into a Joda DateTime. Visitors
 * reach it through visitDateTime, and its text form comes from Timestamp.dateString.
 */
package com.ralnoro.commons.expr;

import com.ralnoro.commons.expr.util.Timestamp;
import com.ralnoro.commons.lang.NullArgumentException;

import edu.umd.cs.findbugs.annotations.NonNull;

import org.joda.time.DateTime;

/**
 * A DateTimeExpression represents a datetime literal.
 */
public class DateTimeExpression extends AbstractExpression {
	private static final long serialVersionUID = 1L;
	private final DateTime dateTime;


	/**
	 *Creates a new DateTimeExpression.
	 * @param dateString the datetime literal to be represented.
	 */
	public DateTimeExpression(String dateString) {
		// A null string fails here with NullArgumentException, before any parsing.
		NullArgumentException.throwIfNull(dateString, "dateString");
		dateTime = Timestamp.parseTimestampAsDateTime(dateString);
	}


	@Override
	public Expression accept(ExpressionVisitor visitor) {
		return visitor.visitDateTime(this);
	}


	@Override
	public StringBuilder toString(StringBuilder s) {
		// s must be non-null here, because this method has no null fallback the way
		// BooleanExpression or Function do.
		s.append(Timestamp.dateString(dateTime));
		return s;
	}

	@NonNull
	public DateTime getDateTime() {
		return dateTime;
	}

}
