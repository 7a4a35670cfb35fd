package com.ralnoro.commons.expr;

import com.ralnoro.commons.lang.EmptyStringException;
import com.ralnoro.commons.lang.NullArgumentException;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.util.HashMap;

/**
 * A numeric missing value literal, such as ., .__ or .A through .Z.
 * Each instance registers itself under its text form so it can be
 * looked up with {@link #from(String)}.
 */
public final class MissingLiteral extends NumberExpression {
	

	private static final long serialVersionUID = 1L;
	
	/**
	 * Filled by the constructor as each constant is built, keyed by its text such as ".A"; no
	 * mapping exists until the static constants run.
	 */
	private static HashMap<String, MissingLiteral> nameMap 
		= new HashMap<String, MissingLiteral>();

	private final SASMissingValue value;

	/**
	 * Declared after nameMap, so the map already exists when these constructors register
	 * themselves.
	 */
	public static final MissingLiteral __ = new MissingLiteral(SASMissingValue.__);
	public static final MissingLiteral Dot = new MissingLiteral(SASMissingValue.Dot);
	public static final MissingLiteral A = new MissingLiteral(SASMissingValue.A);
	public static final MissingLiteral B = new MissingLiteral(SASMissingValue.B);
	public static final MissingLiteral C = new MissingLiteral(SASMissingValue.C);
	public static final MissingLiteral D = new MissingLiteral(SASMissingValue.D);
	public static final MissingLiteral E = new MissingLiteral(SASMissingValue.E);
	public static final MissingLiteral F = new MissingLiteral(SASMissingValue.F);
	public static final MissingLiteral G = new MissingLiteral(SASMissingValue.G);
	public static final MissingLiteral H = new MissingLiteral(SASMissingValue.H);
	public static final MissingLiteral I = new MissingLiteral(SASMissingValue.I);
	public static final MissingLiteral J = new MissingLiteral(SASMissingValue.J);
	public static final MissingLiteral K = new MissingLiteral(SASMissingValue.K);
	public static final MissingLiteral L = new MissingLiteral(SASMissingValue.L);
	public static final MissingLiteral M = new MissingLiteral(SASMissingValue.M);
	public static final MissingLiteral N = new MissingLiteral(SASMissingValue.N);
	public static final MissingLiteral O = new MissingLiteral(SASMissingValue.O);
	public static final MissingLiteral P = new MissingLiteral(SASMissingValue.P);
	public static final MissingLiteral Q = new MissingLiteral(SASMissingValue.Q);
	public static final MissingLiteral R = new MissingLiteral(SASMissingValue.R);
	public static final MissingLiteral S = new MissingLiteral(SASMissingValue.S);
	public static final MissingLiteral T = new MissingLiteral(SASMissingValue.T);
	public static final MissingLiteral U = new MissingLiteral(SASMissingValue.U);
	public static final MissingLiteral V = new MissingLiteral(SASMissingValue.V);
	public static final MissingLiteral W = new MissingLiteral(SASMissingValue.W);
	public static final MissingLiteral X = new MissingLiteral(SASMissingValue.X);
	public static final MissingLiteral Y = new MissingLiteral(SASMissingValue.Y);
	public static final MissingLiteral Z = new MissingLiteral(SASMissingValue.Z);

	@Override
	@NonNull
	public Number getValue() {
		// Returns the NaN carrying this value's bit pattern, not the boxed Double given to the
		// superclass.
		return value.nan();
	}

	/**
	 * Looks up the missing value literal for the given text, which is
	 * either a single character (e.g. "." or "A"), a period followed
	 * by a letter (e.g. ".A"), or ".__". Letters are matched case-insensitively.
	 *
	 * @param text the text of a missing value literal.
	 * @return A MissingLiteral for the corresponding missing value 
	 * reference; e.g. A, .A, or .
	 * @throws EmptyStringException if text parameter is empty.
	 * @throws NullArgumentException if text parameter is null.
	 */
	@NonNull
	@edu.umd.cs.findbugs.annotations.SuppressWarnings(
		value = "DM_CONVERT_CASE", 
		justification = "only valid missings are a-z A-Z; toUpper is OK"
		)
	public static MissingLiteral from(@NonNull String text) {
		NullArgumentException.throwIfNull(text, "text");
		EmptyStringException.throwIfEmpty(text, "text");
		// Only lengths 1 to 3 are handled; other lengths fail the assertion, or return null when
		// assertions are off.
		switch (text.length()) {
		case 1:
			// "." is checked first because prefixing a dot would look up "..", which is never
			// registered.
			if (text.charAt(0) == '.') {
				return MissingLiteral.Dot;
			}
			
			char m = text.charAt(0);
			// A bare letter such as "a" becomes ".A" for lookup; an unknown letter gives null with
			// assertions off.
			MissingLiteral l = nameMap.get('.' + text.toUpperCase());
			assert l != null : String.format("No such missing value .%c", m);
			return l;
			
		case 2:
		case 3:
			// With assertions off, a two-character text not starting with a period just misses the
			// map and returns null.
			assert text.charAt(0) == '.';
			m = text.charAt(1);
			l = nameMap.get(text.toUpperCase());
			assert l != null : String.format("No such missing value .%c", m);
			return l;
			
		default:
			assert false : "Missing value literals must be 1 to 3 characters long.";
		}
		return null;
	}

	private MissingLiteral(@NonNull SASMissingValue val) {
	  // Boxing keeps the NaN bits, so NumberExpression holds this exact value.
	  super(Double.valueOf(val.nan()));
	  value = val;
	  // Registration uses toString, so keys are ".", ".__" and ".A" to ".Z".
	  nameMap.put(this.toString(), this);
	}

	@NonNull
	public SASMissingValue missingValue() {
		return value;
	}
	@Override
	@NonNull
	public StringBuilder toString(StringBuilder s) {
		if ( s == null ) {
			s = new StringBuilder();
		}
		s.append(value.toString());
		return s;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MissingLiteral that = (MissingLiteral)obj;
		// Enum identity comparison; two literals are equal only when they hold the same missing
		// value.
		return (value == that.value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}
}
