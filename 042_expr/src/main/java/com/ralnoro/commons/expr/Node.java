package com.ralnoro.commons.expr;

import edu.umd.cs.findbugs.annotations.NonNull;

/**
 * Node is a node in a proto-AST
 *
 */
public abstract class Node {

	public Node() {
		super();
	}

	@Override
	public boolean equals(Object other) {
		// Default equality compares class and text form, so subclasses without their own equals
		// are equal when they print the same.
		if (other == null || other.getClass() != getClass() ) {
			return false;
		}
		StringBuilder sba = new StringBuilder();
		StringBuilder sbb = new StringBuilder();

		Node node = (Node) other;
		return toString(sba).equals(node.toString(sbb));
	}


	@Override
	public int hashCode() {
		StringBuilder sb = new StringBuilder();
		// Derived from the same text as equals, so equal nodes hash alike.
		return toString(sb).hashCode() + 37;
	}

	@Override
	@NonNull
	public String toString() {
		StringBuilder s = new StringBuilder();
		toString(s);
		return s.toString();
	}

	/**
	 * Adds the text form of the expression to the buffer.
	 * @param s StringBuilder to append to
	 * @return StringBuilder with expression added.
	 */
	@NonNull
	public StringBuilder toString(StringBuilder s) {
		// The base form appends nothing; subclasses supply the text.
		if ( s == null ) {
			s = new StringBuilder();
		}
		return s;
	}

}
