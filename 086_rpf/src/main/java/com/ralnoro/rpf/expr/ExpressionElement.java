package com.ralnoro.rpf.expr;

import antlr.collections.AST;

/**
 * The <CODE>ExpressionElement</CODE> represents an expression element that is
 * either a composite expression (<CODE>Expression</CODE>) or a primitive
 * (<CODE>Primitive</CODE>) such as a variable, a numeric value, a character
 * value, or a missing value.
 * 
 * <P><CODE>ExpressionElement</CODE> has a reference to an ANTLR AST tree that
 * holds the structure of the element.
 */
public abstract class ExpressionElement implements ExpressionElementInterface {
	/** The antlr AST that represents this expression. */
	private final AST _ast;

	/**
	 * Creates an <CODE>ExpressionElement</CODE> from an existing node tree.
	 * 
	 * @param ast
	 *            the ANTLR AST represented by this object.
	 */
	ExpressionElement(final AST ast) {
		// The tree is shared, not copied; builder methods link existing nodes into new parents.
		_ast = ast;
	}

	/*
	 * methods: full access
	 */

	/** get at the underlying implementation. */
	AST getAST() {
		return _ast;
	}

	/*
	 * implementation methods
	 */

	public abstract String getExpressionString() throws SerializationException;

	public abstract boolean isPrimitive();

	public abstract boolean hasChildren();

	/** debugging aide; dumps the tree in ASCII hierarchical format */
	public String toStringTree() {
		return getAST().toStringTree();
	}

	/** Returns true for the token types of numbers, variables, character values, formatted variables and missing values. */
	static boolean isPrimitive(final int type) {
		// Type 17 is the formatted-variable wrapper and 18 the plain variable; both may have
		// children, while 15, 16 and 21 are atomic.
		return type == 15
				|| type == 18
				|| type == 21
				|| type == 17
				|| type == 16;
	}

	// same as AST.getType()
	public abstract int getType();
}
