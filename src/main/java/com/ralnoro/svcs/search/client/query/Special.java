package com.ralnoro.svcs.search.client.query;

/**
 * A test the search store defines itself (its operator is the store's own name for it) applied
 * to a field.
 */
public class Special implements Constraint {
	private static final long serialVersionUID = 1L;

	private final String operand;

	/**
	 * The store's own name for the test, not one of the enums here; nothing checks it in this
	 * class.
	 */
	private final String operator;

	public Special(String operand, String operator) {
		this.operand = operand;
		this.operator = operator;
	}

	public String getOperand() {
		return operand;
	}

	public String getOperator() {
		return operator;
	}

	@Override
	public String toString() {
		// Prints as a call, e.g. op(field).
		return operator + "(" + operand + ")";
	}
}
