package com.ralnoro.nls.collator;

import java.text.Collator;
import java.util.Locale;

/**
 * A string comparator in the collating order of a locale whose strength can be set, as with
 * {@link Collator#setStrength(int)}: {@link Collator#PRIMARY} tells apart only base letters (so
 * names that differ only in case or accents compare as equal), {@link Collator#SECONDARY} also
 * accents, {@link Collator#TERTIARY} (the default) also case.
 */
public class SASCollator extends SASStringComparator {

	private static final long serialVersionUID = 1L;

	private int _strength = Collator.TERTIARY;

	/**
	 * Not serialized; getCollator rebuilds it from the locale and the serialized strength.
	 */
	private transient Collator _collator;

	/**
	 * @param locale Locale whose collating order is used, or null for the default locale
	 */
	public SASCollator(Locale locale) {
		super(locale, false);
	}

	/** @return The strength of the comparison, one of the strength constants of {@link Collator} */
	public int getStrength() {
		return _strength;
	}

	/**
	 * @param strength The strength of the comparison, one of the strength constants of
	 *            {@link Collator}
	 */
	public synchronized void setStrength(int strength) {
		if (strength != Collator.PRIMARY && strength != Collator.SECONDARY && strength != Collator.TERTIARY
				&& strength != Collator.IDENTICAL) {
			throw new IllegalArgumentException("Incorrect comparison level: " + strength); //$NON-NLS-1$
		}
		_strength = strength;
		// Keeps an already built collator in step with the new strength.
		if (_collator != null) {
			_collator.setStrength(strength);
		}
	}

	/** {@inheritDoc} */
	public boolean isIgnoreCase() {
		// Collator constants rise from PRIMARY to IDENTICAL, so PRIMARY and SECONDARY ignore case
		// while IDENTICAL does not.
		return _strength < Collator.TERTIARY;
	}

	/** {@inheritDoc} */
	public int compare(String s1, String s2) {
		// Nulls sort before every string, and two nulls compare equal.
		if (s1 == s2) {
			return 0;
		}
		if (s1 == null) {
			return -1;
		}
		if (s2 == null) {
			return 1;
		}
		return getCollator().compare(s1, s2);
	}

	private synchronized Collator getCollator() {
		if (_collator == null) {
			Collator collator = Collator.getInstance(getLocale());
			collator.setStrength(_strength);
			_collator = collator;
		}
		return _collator;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof SASCollator)) {
			return false;
		}
		SASCollator other = (SASCollator) obj;
		return _strength == other._strength && getLocale().equals(other.getLocale());
	}

	public int hashCode() {
		// Strength fits in the low two bits (PRIMARY 0 to IDENTICAL 3), so one locale gives a
		// different hash for each strength.
		return getLocale().hashCode() * 4 + _strength;
	}
}
