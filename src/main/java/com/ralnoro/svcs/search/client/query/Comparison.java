package com.ralnoro.svcs.search.client.query;

/**
 * Compares a field (the operand) with a value; text comparisons may ignore case. LIKE takes '*'
 * for any run of characters and '_' for one character.
 */
public class Comparison implements Constraint {
	private static final long serialVersionUID = 1L;

	public enum Operator {
		EQUAL, NOT_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL, LIKE, NOT_LIKE
	}

	private final String operand;

	private final Operator operator;

	/**
	 * Kept as any Object; its type is not checked against the operator here.
	 */
	private final Object value;

	private final boolean caseSensitive;

	/**
	 * A case-sensitive comparison.
	 */
	public Comparison(String operand, Operator operator, Object value) {
		// Defaults to case-sensitive; pass false to the four-argument constructor to ignore case.
		this(operand, operator, value, true);
	}

	public Comparison(String operand, Operator operator, Object value, boolean caseSensitive) {
		this.operand = operand;
		this.operator = operator;
		this.value = value;
		this.caseSensitive = caseSensitive;
	}

	public String getOperand() {
		return operand;
	}

	public Operator getOperator() {
		return operator;
	}

	public Object getValue() {
		return value;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	@Override
	public String toString() {
		// Appends " (any case)" only when case is ignored, e.g. name LIKE a* (any case).
		return operand + " " + operator + " " + value + (caseSensitive ? "" : " (any case)");
	}
}
