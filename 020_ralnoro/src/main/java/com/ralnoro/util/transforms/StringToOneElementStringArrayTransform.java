package com.ralnoro.util.transforms;

/**
 * Converts a String into a one-element array of Strings.
 * <p>
 * Any transform should be thread-safe (have no changeable language-specific instance variables) and be
 * {@link Serializable}.
 *
 */
public class StringToOneElementStringArrayTransform implements TransformInputOutputInterface {

	/**
	 * Same value as the missing-values transform's serialVersionUID; each class is serialized
	 * separately, so the shared number does not clash.
	 */
	static final long serialVersionUID = -4873329888576249830L;

	public static final StringToOneElementStringArrayTransform defaultInstance = new StringToOneElementStringArrayTransform();

	/**
	 * Returns an array with one element (the String).
	 *
	 * @param input The String to transform.
	 * @return A String[] whose only element is the input.
	 */
	public Object transform(Object input) {
		// A null input yields a one-element array holding null, not an empty array; a non-String
		// input throws ClassCastException.
		String[] array = new String[1];
		array[0] = (String) input;
		return array;
	}

	public Class getInputClass() {
		return String.class;
	}

	public Class getOutputClass() {
		return String[].class;
	}
}
