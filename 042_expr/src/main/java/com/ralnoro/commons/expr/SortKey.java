/*
 * Immutable description of one sort criterion: a key expression, a direction, and a strength code
 * that must be 0, 1, 2, 3 or 15, which toString names PRIMARY through IDENTICAL. The modifier
 * methods never mutate the object; each returns a SortKey with one attribute replaced, so calls
 * chain, e.g. new SortKey("name").descending().primaryStrength(). A key that is a bare name can be
 * read back as text through getKeyName, which callers must guard with isKeyAName.
 */
package com.ralnoro.commons.expr;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.io.Serializable;

import net.jcip.annotations.Immutable;

@Immutable
public class SortKey implements Serializable {
	private static final long	serialVersionUID	= 1L;
	private final Expression	key;
	private final boolean		ascending;
	private final int			strength;

	/**
	 * Create a sort key - considered TERTIARY and ascending
	 */
	public SortKey(@NonNull final String name) {
		// Wrapping the name in a SimpleName makes isKeyAName true for keys built this way;
		// validateStrength is skipped because 2 is a valid strength.
		this.key = new SimpleName(name);
		this.ascending = true;
		this.strength = 2;
	}

	/**
	 * Create a sort key
	 */
	public SortKey(@NonNull final Expression e, final boolean ascending, @NonNull final int strength) {
		this.key = e;
		this.ascending = ascending;
		this.strength = strength;
		// Any other strength, e.g. 4 or -1, is rejected with IllegalArgumentException, so an
		// instance never holds a value that strength() cannot name.
		validateStrength(strength);
	}

	private void validateStrength(final int strength) {
		switch (strength) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 15:
				return;

			default:
				throw new IllegalArgumentException(
						String.format("invalid sort key strength %d", strength));
		}
	}

	/**
	 * Create a sort key - considered TERTIARY and ascending
	 */
	public SortKey(@NonNull final Expression e) {
		this(e, true, 2);
	}

	@NonNull public SortKey ascending() {
		// Returns the same instance when the direction already matches; the strength methods below
		// always allocate a new one.
		if (ascending) { return this; }
		return new SortKey(key, true, strength);
	}

	@NonNull public SortKey descending() {
		if (!ascending) { return this; }
		return new SortKey(key, false, strength);
	}

	@NonNull public SortKey primaryStrength() {
		return new SortKey(key, ascending, 0);
	}

	@NonNull public SortKey secondaryStrength() {
		return new SortKey(key, ascending, 1);
	}

	@NonNull public SortKey tertiaryStrength() {
		return new SortKey(key, ascending, 2);
	}

	@NonNull public SortKey quaternaryStrength() {
		return new SortKey(key, ascending, 3);
	}

	@NonNull public SortKey identicalStrength() {
		return new SortKey(key, ascending, 15);
	}

	public boolean isKeyAName() {
		return key instanceof SimpleName;
	}

	public Expression getKey() {
		return key;
	}

	public String getKeyName() {
		// Throws AssertionError rather than returning null, so check isKeyAName first.
		if (!isKeyAName()) { throw new AssertionError(
				"sort key expression is not a SimpleName"); }
		SimpleName name = (SimpleName) key;
		return name.getText();
	}

	public boolean isAscending() {
		return ascending;
	}

	public boolean isDescending() {
		return !ascending;
	}

	@NonNull public int getStrength() {
		return strength;
	}

	@Override
	public int hashCode() {
		// Computes ((27*17 + key hash)*17 + (1 if ascending, else 0))*17 + strength, using the
		// same three fields that equals compares.
		int h = 27;
		h = h * 17 + key.hashCode();
		h = h * 17 + (ascending ? 1 : 0);
		h = h * 17 + strength;
		return h;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) { return false; }
		// Exact class comparison, so an instance of a subclass never equals a plain SortKey.
		if (obj.getClass() != getClass()) { return false; }
		SortKey that = (SortKey) obj;
		return this.key.equals(that.key)
				&& this.ascending == that.ascending
				&& this.strength == that.strength;
	}

	@Override
	public String toString() {
		// Appends the key's own rendering, then the direction and the strength name; a key
		// rendering as name, descending, strength 0 gives "name,descending:PRIMARY".
		StringBuilder b = key.toString(new StringBuilder())
				.append(",")
				.append(ascending ? "ascending" : "descending")
				.append(":")
				.append(strength());
		return b.toString();
	}

	private String strength() {
		switch (this.strength) {
			case 0:
				return "PRIMARY";
			case 1:
				return "SECONDARY";
			case 2:
				return "TERTIARY";
			case 3:
				return "QUATERNARY";
			case 15:
				return "IDENTICAL";
			default:
				throw new IllegalStateException(String.format("Unknown strength %d", strength));
		}
	}
}
