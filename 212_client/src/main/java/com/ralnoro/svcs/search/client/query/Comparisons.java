package com.ralnoro.svcs.search.client.query;

import org.springframework.util.Assert;

/**
 * Static factories for Comparison, Special and SpecialOperator constraints; every Comparison and
 * Special factory rejects an empty operand before building the object.
 */
public class Comparisons {

    /** The wildcard character for LIKE queries that match one or many characters. */
    public static final String QUERY_LIKE_WILDCARD = "*";

    /** The wildcard character for LIKE queries that match a single character. */
    public static final String QUERY_LIKE_SINGLE_CHARACTER_WILDCARD = "_";

	/**
	 * Constructs a Comparison object that specifies the operand, operator,
	 * and parameter, without specifying anything about case sensitivity.
	 *
	 * @param operand the field to filter on.
	 * @param operator the filter to apply to the field.
	 * @param parameter the parameter to use to filter.
	 * @return a Comparison POJO.
	 */
	public static Comparison comparison(String operand, Comparison.Operator operator, Object parameter) {
		// Assert.hasText throws IllegalArgumentException for a null, empty or whitespace-only
		// operand; the operator and parameter are not checked here and may be null.
		Assert.hasText(operand, "Operand is required");
		// This overload leaves case sensitivity to the Comparison constructor's own default rather
		// than choosing one.
		return new Comparison(operand, operator, parameter);
	}

	/**
	 * Constructs a Comparison object that specifies the operand, operator,
	 * parameter, and case sensitivity.
	 *
	 * @param operand the field to filter on.
	 * @param operator the filter to apply to the field.
	 * @param parameter the parameter to use to filter.
	 * @param caseSensitive a boolean value for whether the comparison
	 *      will be case sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison comparison(String operand, Comparison.Operator operator, Object parameter, boolean caseSensitive){
		// Same operand check as the three-argument overload, so every shortcut below fails early
		// on a blank field name.
		Assert.hasText(operand, "Operand is required");
		return new Comparison(operand, operator, parameter, caseSensitive);
	}

	/**
	 * Constructs an equal Comparison object using the provided operand
	 * and parameter, without specifying case sensitivity.
	 *
	 * @param operand the field to filter on.
	 * @param parameter the value to test the operand against.
	 * @return a Comparison POJO.
	 */
	public static Comparison equal(String operand, Object parameter) {
		return comparison(operand, Comparison.Operator.EQUAL, parameter);
	}

	/**
	 * Constructs an equal Comparison object using the provided operand
	 * and parameter, and caseSensitive value.
	 *
	 * @param operand the field to filter on.
	 * @param parameter the value to test the operand against.
     * @param caseSensitive whether the comparison is case-sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison equal(String operand, Object parameter, boolean caseSensitive) {
		return comparison(operand, Comparison.Operator.EQUAL, parameter, caseSensitive);
	}

	/**
	 * Shortcut constructor to create a NOT_EQUAL comparison, without
	 * specifying case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @return a Comparison POJO.
	 */
	public static Comparison notEqual(String operand, Object parameter) {
		return comparison(operand, Comparison.Operator.NOT_EQUAL, parameter);
	}

	/**
	 * Shortcut constructor to create a NOT_EQUAL comparison, which can be
	 * configured for case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
     * @param caseSensitive whether the comparison is case-sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison notEqual(String operand, Object parameter, boolean caseSensitive) {
		return comparison(operand, Comparison.Operator.NOT_EQUAL, parameter, caseSensitive);
	}

	/**
	 * Shortcut constructor to create a GREATER_THAN comparison, without
	 * specifying case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @return a Comparison POJO.
	 */
	public static Comparison greaterThan(String operand, Object parameter) {
		return comparison(operand, Comparison.Operator.GREATER_THAN, parameter);
	}

	/**
	 * Shortcut constructor to create a GREATER_THAN comparison, which can be
	 * configured for case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
     * @param parameter the parameter to compare the operand with.
     * @param caseSensitive whether the comparison is case-sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison greaterThan(String operand, Object parameter, boolean caseSensitive) {
		return comparison(operand, Comparison.Operator.GREATER_THAN, parameter, caseSensitive);
	}

	/**
	 * Shortcut constructor to create a GREATER_THAN_OR_EQUAL comparison,
	 * without specifying case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @return a Comparison POJO.
	 */
	public static Comparison greaterThanOrEqual(String operand, Object parameter) {
		return comparison(operand, Comparison.Operator.GREATER_THAN_OR_EQUAL, parameter);
	}

	/**
	 * Shortcut constructor to create a GREATER_THAN_OR_EQUAL comparison,
	 * which can be configured for case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @param caseSensitive whether the comparison is case-sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison greaterThanOrEqual(String operand, Object parameter, boolean caseSensitive) {
		return comparison(operand, Comparison.Operator.GREATER_THAN_OR_EQUAL, parameter, caseSensitive);
	}

	/**
	 * Shortcut constructor to create a LESS_THAN comparison,
	 * without specifying case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @return a Comparison POJO.
	 */
	public static Comparison lessThan(String operand, Object parameter) {
		return comparison(operand, Comparison.Operator.LESS_THAN, parameter);
	}

	/**
	 * Shortcut constructor to create a LESS_THAN comparison,
	 * which can be configured for case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @param caseSensitive whether the comparison is case-sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison lessThan(String operand, Object parameter, boolean caseSensitive) {
		return comparison(operand, Comparison.Operator.LESS_THAN, parameter, caseSensitive);
	}

	/**
	 * Shortcut constructor to create a LESS_THAN_OR_EQUAL comparison,
	 * without specifying case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @return a Comparison POJO.
	 */
	public static Comparison lessThanOrEqual(String operand, Object parameter) {
		return comparison(operand, Comparison.Operator.LESS_THAN_OR_EQUAL, parameter);
	}

	/**
	 * Shortcut constructor to create a LESS_THAN_OR_EQUAL comparison,
	 * which can be configured for case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @param caseSensitive whether the comparison is case-sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison lessThanOrEqual(String operand, Object parameter, boolean caseSensitive) {
		return comparison(operand, Comparison.Operator.LESS_THAN_OR_EQUAL, parameter, caseSensitive);
	}

    /**
	 * Shortcut constructor to create a LIKE comparison, without specifying case sensitivity.
     *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @return a Comparison POJO.
	 */
	public static Comparison like(String operand, Object parameter) {
		// Use QUERY_LIKE_WILDCARD for any run of characters and
		// QUERY_LIKE_SINGLE_CHARACTER_WILDCARD for exactly one, for example "report*" or "file_1".
		return comparison(operand, Comparison.Operator.LIKE, parameter);
	}

	/**
	 * Shortcut constructor to create a LIKE comparison, which can be configured for case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @param caseSensitive whether the comparison is case-sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison like(String operand, Object parameter, boolean caseSensitive) {
		return comparison(operand, Comparison.Operator.LIKE, parameter, caseSensitive);
	}

	/**
     * Shortcut constructor to create a NOT_LIKE comparison, without specifying case sensitivity.
     *
     * @param operand the field to perform the comparison against.
     * @param parameter the parameter to compare the operand with.
     * @return a Comparison POJO.
     */
	public static Comparison notLike(String operand, Object parameter) {
		return comparison(operand, Comparison.Operator.NOT_LIKE, parameter);
	}

	/**
	 * Shortcut constructor to create a NOT_LIKE comparison, which can be configured for case sensitivity.
	 *
	 * @param operand the field to perform the comparison against.
	 * @param parameter the parameter to compare the operand with.
	 * @param caseSensitive whether the comparison is case-sensitive.
	 * @return a Comparison POJO.
	 */
	public static Comparison notLike(String operand, Object parameter, boolean caseSensitive) {
		return comparison(operand, Comparison.Operator.NOT_LIKE, parameter, caseSensitive);
	}

    /**
     * Constructs a Special POJO for the provided operand and operator. Read
     * individual provider documentation to determine what operand is expected.
     *
     * @param operand the operand used to search on.
     * @param operator the search operator to use.
     * @return a Special object to set up a non-standard search operand.
     */
    public static Special special(String operand, String operator) {
        // Both operand and operator must have text; the meaning of each is defined by the
        // individual provider.
        Assert.hasText(operand, "Special operand is required");
        Assert.hasText(operator, "Special operator is required");
        return new Special(operand, operator);
    }    

    /**
     * Returns a SpecialOperator for the provided Operator.
     *
     * @param operator the SpecialOperator.Operator to specify.
     * @return a SpecialOperator object with the specified operator set.
     */
    public static SpecialOperator specialOperator(SpecialOperator.Operator operator) {
        // Unlike the other factories, this performs no null check on the operator.
        return new SpecialOperator(operator);
    }

	/**
	 * Returns a SpecialOperator for the IS_FILE operator. This will
	 * directly search if the value is a file.
	 *
	 * @return a SpecialOperator for the IS_FILE operator.
	 */
	public static SpecialOperator isFile() {
		return new SpecialOperator(SpecialOperator.Operator.IS_FILE);
	}

	/**
	 * Returns a SpecialOperator for the IS_CONTAINER operator. This will
	 * directly search if the value is a container.
	 *
	 * @return a SpecialOperator for the IS_CONTAINER operator.
	 */
	public static SpecialOperator isContainer() {
		return new SpecialOperator(SpecialOperator.Operator.IS_CONTAINER);
	}
}
