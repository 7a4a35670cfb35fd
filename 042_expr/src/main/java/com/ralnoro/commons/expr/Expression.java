package com.ralnoro.commons.expr;

import java.io.Serializable;

/**
 * Expression is a node in a proto-AST
 */
public interface Expression extends Serializable {

	/**
	 * Subclasses should implement this method with the appropriate
	 * call based upon what type of node the final derived node is.
	 * <code>obj.accept(visitor)</code>, is what the top-level method should
	 * resolve to.
	 *
	 * @param visitor the Visitor for the final dispatched node.
	 */
	Expression accept(ExpressionVisitor visitor);

	/**
	 * Adds the text form of the expression to the buffer.
	 * @param s StringBuilder to append to
	 * @return StringBuilder with expression added.
	 */
	StringBuilder toString(StringBuilder s);

}
