package com.ralnoro.commons.expr;

import edu.umd.cs.findbugs.annotations.NonNull;

/**
 * A NumberExpression represents a numeric literal.
 */
public class NumberExpression extends AbstractExpression  {


	private static final long serialVersionUID = 1L;

	@NonNull
	private final Number n;

	/**
	 *Creates a new NumberExpression.
	 * @param n the number to be represented.
	 */
	public NumberExpression(@NonNull Number n) {
		this.n = n;
	}

	/**
	 *Creates a new NumberExpression.
	 * @param text the textual representation of the number.
	 * Text in e-notation, or containing a decimal point,  is represented
	 * as a Double. All others are represented as a Long.
	 */
	public NumberExpression(@NonNull String text) {
		// Parsing happens before construction; malformed text throws NumberFormatException.
		this(number(text));
	}

	@NonNull
	private static Number number(String text) {
		Number number;
		if (isDouble(text)) {
			number = Double.valueOf(text);
		} else {
			number = Long.valueOf(text);
		}
		return number;
	}

	private static boolean isDouble(String text) {
		// Any period or e/E marks a double, so "1e3" and "2." become Double and "12" becomes Long.
		boolean d = (text.indexOf('.') > -1) || (text.indexOf('e') > -1) || (text.indexOf('E') > -1);
		return d;
	}

	@Override
	public Expression accept(@NonNull ExpressionVisitor visitor) {
		return visitor.visitNumber(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		NumberExpression other = (NumberExpression) obj;
		// Long 1 and Double 1.0 are not equal, because Number.equals also compares the boxed type.
		return n.equals(other.n);
	}

	@NonNull
	public Number getValue() {
		return n;
	}

	@Override
	public int hashCode() {
		return n.hashCode();
	}

	@Override
	@NonNull
	public StringBuilder toString(StringBuilder s) {
		if ( s == null ) {
			s = new StringBuilder();
		}
		return s.append(n.toString());
	}


}
