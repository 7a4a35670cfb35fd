package com.ralnoro.commons.expr;

import edu.umd.cs.findbugs.annotations.NonNull;

/**
 * A Name is generally what's used to represent tables, columns, and functions.
 * Names can be simple or dotted.
 * It's a String to simplify that use of this class, and java.lang.String is immutable.
 *
 */
public abstract class Name extends StringExpression {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The text is kept by StringExpression; for DottedName it is only the first part, so callers
	 * should use getText.
	 */
	public Name(@NonNull String text) {
		super(text);
	}

	/**
	 * @return this Name as a DottedName
	 */
	@NonNull
	public abstract DottedName asDottedName();
	/**
	 * @return the number of SimpleNames this Name is made of.
	 */
	public abstract int size();

	/**
	 * @return the last SimpleName in this Name. (e.g. for DottedName N1, it is the
	 * last SimpleName in the DottedName.
	 */
	@NonNull
	public abstract SimpleName last();

	/**
	 * @return the first SimpleName in this Name. (e.g. for DottedName N1, it is the
	 * first SimpleName in the DottedName.
	 */
	@NonNull
	public abstract SimpleName first();

}
