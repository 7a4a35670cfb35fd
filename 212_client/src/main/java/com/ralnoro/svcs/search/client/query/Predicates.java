package com.ralnoro.svcs.search.client.query;

import java.util.Arrays;
import java.util.List;

/**
 * Factories that combine constraints with AND or OR; the resulting Predicate is itself a
 * Constraint and can be nested.
 */
public class Predicates {

	/**
	 * Constructs a predicate for the specified list of constraints using the AND operator.
	 *
	 * @param constraints a list of individual constraints to combine with the 'AND' operator.
	 * @return a Predicate object with the Operator set to AND.
	 */
	public static Predicate and(List<Constraint> constraints) {
		// The caller's list is passed as given, so later changes to that list affect this
		// predicate.
		return new Predicate(Predicate.Operator.AND, constraints);
	}

	/**
	 * Constructs a predicate for the specified array of constraints using the AND operator.
	 *
	 * @param constraints a list of contraints to add to this predicate.
	 * @return a Predicate object with the Operator set to AND.
	 */
	public static Predicate and(Constraint... constraints) {
		// Arrays.asList returns a fixed-size view backed by the varargs array, so adding or
		// removing items through it throws UnsupportedOperationException.
		return new Predicate(Predicate.Operator.AND, Arrays.asList(constraints));
	}

	/**
	 * Constructs a predicate for the specified list of constraints using the OR operator.
	 *
	 * @param constraints a list of individual constraints to combine with the 'OR' operator.
	 * @return a Predicate object with the Operator set to OR.
	 */
	public static Predicate or(List<Constraint> constraints) {
		return new Predicate(Predicate.Operator.OR, constraints);
	}

	/**
	 * Constructs a predicate for the specified array of constraints using the OR operator.
	 *
	 * @param constraints a list of contraints to add to this predicate.
	 * @return a Predicate object with the Operator set to OR.
	 */
	public static Predicate or(Constraint... constraints) {
		return new Predicate(Predicate.Operator.OR, Arrays.asList(constraints));
	}
}
