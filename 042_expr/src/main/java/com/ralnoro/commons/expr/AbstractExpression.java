package com.ralnoro.commons.expr;

/**
 * All SAS language expressions are derived from AbstractExpression.
 * It is a major group of nodes in the tree that forms any complete expression.
 *
 */
public abstract class AbstractExpression extends Node implements Expression {

	/**
	 * serialVersionUID is fixed so serialized expression trees stay readable while the class shape
	 * is unchanged.
	 */
	private static final long serialVersionUID = 1L;

}
