package com.ralnoro.rpf.expr;

import java.util.List;

/**
 * Provides an interface that supports new implementations of expression objects
 * similar to the one shipped in this package. Classes defining new expressions
 * must provide an <CODE>ExpressionBuilderInterface</CODE> to be able to define
 * and build its implementation of the ExpressionInterface framework.
 * <P>
 * For details about the structure required to provide Rule Processing
 * Functionality on the Java platform, please refer to its JavaDoc tag.
 */
public interface ExpressionBuilderInterface {
	/**
	 * Constructs a new expression representing <CODE>left && right</CODE>.
	 * 
	 * @param leftExpression
	 *            the expression appearing to the left of the <CODE>&&</CODE>
	 *            operation.
	 * @param rightExpression
	 *            the expression appearing to the right of the <CODE>&&</CODE>
	 *            operation.
	 * @return a new expression representing <CODE>left && right</CODE>.
	 */
	ExpressionInterface and(final ExpressionInterface leftExpression,
			final ExpressionInterface rightExpression);

	/**
	 * Constructs a new expression representing <CODE>left || right</CODE>.
	 * 
	 * @param leftExpression
	 *            the expression appearing to the left of the <CODE>||</CODE>
	 *            operation.
	 * @param rightExpression
	 *            the expression appearing to the right of the <CODE>||</CODE>
	 *            operation.
	 * @return a new expression representing <CODE>left || right</CODE>.
	 */
	ExpressionInterface or(final ExpressionInterface leftExpression,
			final ExpressionInterface rightExpression);

	/**
	 * Builds !expression; the operand must be an expression, not a primitive.
	 */
	ExpressionInterface not(final ExpressionInterface expression);

	/**
	 * Comparisons take primitives (variables, numbers, characters, missing), not subexpressions.
	 */
	ExpressionInterface eq(final PrimitiveInterface leftPrimitive,
			final PrimitiveInterface rightPrimitive);

	/**
	 * Builds left < right.
	 */
	ExpressionInterface lt(final PrimitiveInterface leftExpression,
			final PrimitiveInterface rightExpression);

	/**
	 * Builds left <= right.
	 */
	ExpressionInterface le(final PrimitiveInterface leftPrimitive,
			final PrimitiveInterface rightPrimitive);

	/**
	 * Builds left > right.
	 */
	ExpressionInterface gt(final PrimitiveInterface leftPrimitive,
			final PrimitiveInterface rightPrimitive);

	/**
	 * Builds left >= right.
	 */
	ExpressionInterface ge(final PrimitiveInterface leftPrimitive,
			final PrimitiveInterface rightPrimitive);

	/**
	 * Builds left != right.
	 */
	ExpressionInterface ne(final PrimitiveInterface leftPrimitive,
			final PrimitiveInterface rightPrimitive);

	/**
	 * Wraps the expression in parentheses; the result has no right expression.
	 */
	ExpressionInterface paren(final ExpressionInterface expression);

	PrimitiveInterface newVariable(final String variableName);

	/**
	 * levels is a list of Level objects, turned into child nodes of the variable.
	 */
	PrimitiveInterface newVariable(final String variableName, final List levels);

	PrimitiveInterface newFormattedVariable(final String variableName,
			final List levels);

	/**
	 * Same as the list form with no levels.
	 */
	PrimitiveInterface newFormattedVariable(final String variableName);

	/**
	 * The number is stored as text, so precision is limited by that conversion.
	 */
	PrimitiveInterface newNumber(final double value);

	PrimitiveInterface newCharacter(final String value);

	/**
	 * Builds the missing-value primitive.
	 */
	PrimitiveInterface newMissing();

	
}
