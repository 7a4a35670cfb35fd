package com.ralnoro.svcs.search.client.query;

import java.util.List;

/**
 * Joins constraints: all of them must hold (AND) or any of them (OR).
 */
public class Predicate implements Constraint {
	private static final long serialVersionUID = 1L;

	public enum Operator {
		AND, OR
	}

	private final Operator operator;

	private final List<Constraint> constraints;

	public Predicate(Operator operator, List<Constraint> constraints) {
		this.operator = operator;
		// The list is kept, not copied, so later changes to it change the predicate.
		this.constraints = constraints;
	}

	public Operator getOperator() {
		return operator;
	}

	public List<Constraint> getConstraints() {
		return constraints;
	}

	@Override
	public String toString() {
		// Prints e.g. AND[a EQUAL 1, b LIKE x*].
		return operator + constraints.toString();
	}
}
