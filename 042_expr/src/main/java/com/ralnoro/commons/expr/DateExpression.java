package com.ralnoro.commons.expr;

import com.ralnoro.commons.expr.util.Timestamp;
import com.ralnoro.commons.lang.NullArgumentException;

import edu.umd.cs.findbugs.annotations.NonNull;

import org.joda.time.DateTime;

/**
 * A DateExpression represents a date literal.
 */
public class DateExpression extends AbstractExpression {
	private static final long serialVersionUID = 1L;
	private final DateTime dateTime;


	/**
	 *Creates a new DateExpression.
	 * @param dateString the date literal to be represented.
	 */
	public DateExpression(@NonNull String dateString) {
		// Rejects null before parsing, so Timestamp never sees a null string.
		NullArgumentException.throwIfNull(dateString, "dateString");
		dateTime = Timestamp.parseDateAsDateTime(dateString);
	}


	/**
	 *Creates a new DateExpression.
	 * @param dateTime the date to be represented.
	 */
	public DateExpression(@NonNull DateTime dateTime) {
		// The reported argument name is "dateString" although the parameter is a DateTime.
		NullArgumentException.throwIfNull(dateTime, "dateString");
		this.dateTime = dateTime;
	}


	@Override
	public Expression accept(@NonNull ExpressionVisitor visitor) {
		return visitor.visitDate(this);
	}


	@NonNull
	@Override
	public StringBuilder toString(@NonNull StringBuilder s) {
		s.append(Timestamp.dateString(dateTime));
		return s;
	}

	@NonNull
	public DateTime getDateTime() {
		return dateTime;
	}

}
