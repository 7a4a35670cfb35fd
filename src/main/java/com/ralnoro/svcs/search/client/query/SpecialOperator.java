package com.ralnoro.svcs.search.client.query;

/**
 * A test on the kind of an object: a file or a container.
 */
public class SpecialOperator implements Constraint {
	private static final long serialVersionUID = 1L;

	public enum Operator {
		IS_FILE, IS_CONTAINER
	}

	private final Operator operator;

	public SpecialOperator(Operator operator) {
		this.operator = operator;
	}

	public Operator getOperator() {
		return operator;
	}

	@Override
	public String toString() {
		// Prints just the enum name, e.g. IS_FILE.
		return operator.toString();
	}
}
