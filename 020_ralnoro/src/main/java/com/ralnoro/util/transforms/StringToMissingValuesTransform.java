package com.ralnoro.util.transforms;

import com.ralnoro.MissingValues;

/**
 * Converts a String into a MissingValue.
 * <p>
 * Any transform should be thread-safe (have no changeable language-specific instance variables) and be
 * {@link Serializable}.
 *
 */
public class StringToMissingValuesTransform implements TransformInputOutputInterface {

	static final long serialVersionUID = -4873329888576249830L;

	/**
	 * Shared instance; sharing is possible because the transform holds no state.
	 */
	public static final StringToMissingValuesTransform defaultInstance = new StringToMissingValuesTransform();

	/**
	 * Converts the String to a MissingValue.
	 * <p>
	 * The following trimmed input strings are converted to MissingValue constants:
	 * <ul>
	 * <li>"."</li>
	 * <li>"._"</li>
	 * <li>"_BLANK_"</li>
	 * <li>".A"</li>
	 * <li>".B"</li>
	 * <li>".C"</li>
	 * <li>".D"</li>
	 * <li>".E"</li>
	 * <li>".F"</li>
	 * <li>".G"</li>
	 * <li>".H"</li>
	 * <li>".I"</li>
	 * <li>".J"</li>
	 * <li>".K"</li>
	 * <li>".L"</li>
	 * <li>".M"</li>
	 * <li>".N"</li>
	 * <li>".O"</li>
	 * <li>".P"</li>
	 * <li>".Q"</li>
	 * <li>".R"</li>
	 * <li>".S"</li>
	 * <li>".T"</li>
	 * <li>".U"</li>
	 * <li>".V"</li>
	 * <li>".W"</li>
	 * <li>".X"</li>
	 * <li>".Y"</li>
	 * <li>".Z"</li>
	 * </ul>
	 *
	 * @param input A String to transform.
	 * @return A MissingValue object containing one of the following constants:
	 *         <ul>
	 *         <li>Dot</li>
	 *         <li>__</li>
	 *         <li>_BLANK_</li>
	 *         <li>A</li>
	 *         <li>B</li>
	 *         <li>C</li>
	 *         <li>D</li>
	 *         <li>E</li>
	 *         <li>F</li>
	 *         <li>G</li>
	 *         <li>H</li>
	 *         <li>I</li>
	 *         <li>J</li>
	 *         <li>K</li>
	 *         <li>L</li>
	 *         <li>M</li>
	 *         <li>N</li>
	 *         <li>O</li>
	 *         <li>P</li>
	 *         <li>Q</li>
	 *         <li>R</li>
	 *         <li>S</li>
	 *         <li>T</li>
	 *         <li>U</li>
	 *         <li>V</li>
	 *         <li>W</li>
	 *         <li>X</li>
	 *         <li>Y</li>
	 *         <li>Z</li>
	 *         </ul>
	 *         A null input is returned as null. If the input did not match one of the above character
	 *         strings, the trimmed input is returned.
	 * @see MissingValues
	 */
	public Object transform(Object input) {

		// A null input passes through unchanged rather than being mapped to a missing value.
		if (input == null) {
			return input;
		}

		// Any non-String input fails here with a ClassCastException; surrounding whitespace is
		// dropped, so " .A " matches ".A".
		String trimmedInput = ((String) input).trim();

		// A blank or all-whitespace input returns the empty string, not _BLANK_; only the literal
		// text "_BLANK_" maps to that constant.
		if (trimmedInput.length() == 0) {
			return trimmedInput;
		}

		// Matching is exact and case-sensitive, so ".a" falls through and is returned as the
		// trimmed text.
		if (trimmedInput.equals(".")) {
			return MissingValues.Dot;
		}
		else if (trimmedInput.equals("._")) {
			return MissingValues.__;
		}
		else if (trimmedInput.equals("_BLANK_")) {
			return MissingValues._BLANK_;
		}
		else if (trimmedInput.equals(".A")) {
			return MissingValues.A;
		}
		else if (trimmedInput.equals(".B")) {
			return MissingValues.B;
		}
		else if (trimmedInput.equals(".C")) {
			return MissingValues.C;
		}
		else if (trimmedInput.equals(".D")) {
			return MissingValues.D;
		}
		else if (trimmedInput.equals(".E")) {
			return MissingValues.E;
		}
		else if (trimmedInput.equals(".F")) {
			return MissingValues.F;
		}
		else if (trimmedInput.equals(".G")) {
			return MissingValues.G;
		}
		else if (trimmedInput.equals(".H")) {
			return MissingValues.H;
		}
		else if (trimmedInput.equals(".I")) {
			return MissingValues.I;
		}
		else if (trimmedInput.equals(".J")) {
			return MissingValues.J;
		}
		else if (trimmedInput.equals(".K")) {
			return MissingValues.K;
		}
		else if (trimmedInput.equals(".L")) {
			return MissingValues.L;
		}
		else if (trimmedInput.equals(".M")) {
			return MissingValues.M;
		}
		else if (trimmedInput.equals(".N")) {
			return MissingValues.N;
		}
		else if (trimmedInput.equals(".O")) {
			return MissingValues.O;
		}
		else if (trimmedInput.equals(".P")) {
			return MissingValues.P;
		}
		else if (trimmedInput.equals(".Q")) {
			return MissingValues.Q;
		}
		else if (trimmedInput.equals(".R")) {
			return MissingValues.R;
		}
		else if (trimmedInput.equals(".S")) {
			return MissingValues.S;
		}
		else if (trimmedInput.equals(".T")) {
			return MissingValues.T;
		}
		else if (trimmedInput.equals(".U")) {
			return MissingValues.U;
		}
		else if (trimmedInput.equals(".V")) {
			return MissingValues.V;
		}
		else if (trimmedInput.equals(".W")) {
			return MissingValues.W;
		}
		else if (trimmedInput.equals(".X")) {
			return MissingValues.X;
		}
		else if (trimmedInput.equals(".Y")) {
			return MissingValues.Y;
		}
		else if (trimmedInput.equals(".Z")) {
			return MissingValues.Z;
		}
		else {
			// Unrecognized text comes back as a trimmed String, so callers can receive either a
			// MissingValues constant or a String despite getOutputClass.
			return trimmedInput;
		}
	}

	public Class getInputClass() {
		return String.class;
	}

	public Class getOutputClass() {
		return MissingValues.class;
	}

}
