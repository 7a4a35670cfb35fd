package com.ralnoro.util.transforms;

/**
 * Converts a String into a Short.
 * <p>
 * Any transform should be thread-safe (have no changeable language-specific instance variables) and be
 * {@link Serializable}.
 *
 */
public class StringToShortTransform implements TransformInputOutputInterface {

	static final long serialVersionUID = 4539523488635769533L;

	public static final StringToShortTransform defaultInstance = new StringToShortTransform();

	/**
	 * Parses the trimmed input into a Short (<code>Short.valueOf(input)</code>) and returns it. A null or
	 * blank input yields a Short of 0.
	 *
	 * @param input A String containing only characters that are used to construct a number of the
	 *            appropriate Class type, such as an Short.
	 * @return A Short Object containing the input converted to a number.
	 * @exception NumberFormatException If the input String represents a number value that cannot be
	 *                contained by the appropriate Class type, or if the input String does not represent a
	 *                number of the appropriate Class type.
	 */
	public Object transform(Object input) {

		// Null maps to 0 rather than null, so a missing value and a real zero cannot be told apart
		// afterwards.
		if (input == null) {
			return new Short((short) 0);
		}

		String trimmedInput = ((String) input).trim();

		if (trimmedInput.length() == 0) {
			return new Short((short) 0);
		}
		else {
			// Values outside -32768..32767 or with non-digit text throw NumberFormatException; for
			// example "40000" fails.
			return Short.valueOf(trimmedInput);
		}
	}

	public Class getInputClass() {
		return String.class;
	}

	public Class getOutputClass() {
		return Short.class;
	}
}
