package com.ralnoro.util.transforms;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Converts a java.util.Vector containing String Objects into a String[] Object.
 * <p>
 * Any transform should be thread-safe (that is, it should have no changeable language-specific instance
 * variables) and be {@link Serializable}.
 *
 */
public class VectorToStringArrayTransform implements TransformInputOutputInterface {

	static final long serialVersionUID = 2518653838763993551L;
	public static final VectorToStringArrayTransform defaultInstance = new VectorToStringArrayTransform();

	public Object transform(Object input) {
		// A null input throws NullPointerException here; any non-String element throws
		// ClassCastException during the copy.
		Vector vector = (Vector) input;
		// The array is sized from the Vector up front, so the Vector must not change size while it
		// is being copied.
		String[] returnValue = new String[vector.size()];

		Enumeration e = vector.elements();
		int i = 0;

		while (e.hasMoreElements()) {
			returnValue[i++] = (String) e.nextElement();
		}
		return returnValue;
	}

	public Class getInputClass() {
		return Vector.class;
	}

	public Class getOutputClass() {
		return String[].class;
	}
}
