package com.ralnoro.rpf.expr;

/**
 * Defines a minimal interface for an expressionElement.
 * 
 * Provides access to methods defined and used by all implementations of expressions, 
 * primitive types, etc. Enables easy polymorphism.
 */
public interface ExpressionElementInterface {

    /* implementation methods */
	String getExpressionString()
			throws SerializationException;

    /** @see antlr.Token */
    int getType();

	/**
	 * True for Primitive and false for Expression.
	 */
	boolean isPrimitive();

	/**
	 * Returns <code>true</code> if this has either or both of the left and
	 * right expressions
	 */
	boolean hasChildren();

	/**
	 * Intended for debugging; the format comes from ANTLR.
	 */
	String toStringTree();

}
