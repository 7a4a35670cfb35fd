package com.ralnoro.collection;

import java.io.Serializable;

/**
An instance of this class will be inserted into a collection to represent
a null value.
*/
final class NullWrapper implements Serializable {
	
/**
@serial the object's serial version UID
*/
	static final long serialVersionUID = 5790301758390934151L;

	public NullWrapper() {
	}

	public boolean equals(Object object) {
		// Any NullWrapper equals any other, so separate or deserialized instances find the same
		// table entry.
		return object instanceof NullWrapper;
	}

	// all instances are equal, so they must share one hash code
	public int hashCode() {
		return NullWrapper.class.hashCode();
	}
}
