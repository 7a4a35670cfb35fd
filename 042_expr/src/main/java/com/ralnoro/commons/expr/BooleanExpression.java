package com.ralnoro.commons.expr;

import edu.umd.cs.findbugs.annotations.NonNull;

/**
 * A BooleanExpression represents a boolean expression value.
 * TRUE and FALSE are singleton values for convenience
 */
public class BooleanExpression extends AbstractExpression  {

	private static final long serialVersionUID = 1L;

	@NonNull
	private static final BooleanExpression TRUE = new BooleanExpression(true);

	@NonNull
	private static final BooleanExpression FALSE = new BooleanExpression(false);

	@NonNull
	public static BooleanExpression FALSE() {
		return FALSE;
	}

	@NonNull
	public static BooleanExpression TRUE() {
		return TRUE;
	}

	private final boolean value;

	/**
	 * Creates a new BooleanExpression.
	 * @deprecated Prefer valueOf, FALSE(), and TRUE() for efficiency (shared objects)
	 * @param b the boolean value of the expression.
	 */
	@Deprecated
	public BooleanExpression(boolean b) {
		super();
		value = b;
	}

	@Override
	public Expression accept(@NonNull ExpressionVisitor visitor) {
		// Double dispatch: the visitor picks its handler by the concrete node type.
		return visitor.visitBoolean(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Exact class match is required, so a subclass instance with the same value is never equal
		// to a plain BooleanExpression.
		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}
		BooleanExpression other = (BooleanExpression) obj;
		if (value != other.value) {
			return false;
		}
		return true;
	}

	public boolean getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		// Consistent with equals: equal values give equal hashes, 1 for true and 0 for false.
		return (value) ? 1 : 0;
	}

	@Override
	public StringBuilder toString(StringBuilder s) {
		if ( s == null ) {
			s = new StringBuilder();
		}
		return s.append(Boolean.valueOf(value).toString());
	}

	/**
	 * Returns a boolean expression TRUE() or FALSE() depending upon
	 * <code>true</code> or <code>false</code> respectively.
	 * @param b <code>true</code> or <code>false</code>
	 * @return TRUE for <code>true</code> or FALSE for {@code false}.
	 */
	public static Expression valueOf(boolean b) {
		// Returns the shared instances, so repeated calls allocate nothing.
		return (b ? TRUE : FALSE);
	}

}
