package com.ralnoro.commons.expr;

/**
 * A SimpleName represents a simple name -- any name that does not include
 * periods. e.g. tbl1, c1, f1 are examples of SimpleName's.
 */
public class SimpleName extends Name {
	private static final long serialVersionUID = 2L;

	public SimpleName(String text) {
		super(text);
	}

	@Override
	public Expression accept(ExpressionVisitor visitor) {
		return visitor.visitSimpleName(this);
	}


	@Override
	public DottedName asDottedName() {
		return new DottedName(this);
	}


	@Override
	public boolean equals(Object obj) {
		// Only SimpleNames can match, so a one-part DottedName with the same text is never equal
		// to a SimpleName.
		if (!(obj instanceof SimpleName)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Hash of the text alone, consistent with equality by text.
		return getText().hashCode();
	}

	@Override
	public SimpleName first() {
		return this;
	}

	@Override
	public SimpleName last() {
		return this;
	}

	@Override
	public int size() {
		// Always one part; asDottedName wraps it in a one-part DottedName.
		return 1;
	}

	@Override
	public StringBuilder toString(StringBuilder s) {
		if ( s == null ) {
			s = new StringBuilder();
		}
		s.append(getText());
		return s;
	}

}
