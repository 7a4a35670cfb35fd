package com.ralnoro.visuals.image.encoder;

/**
 * A mutable int usable as a hash key: one instance can be set to each value looked up, and
 * cloned when it is stored, so a lookup needs no new object.
 */
class KeyInt implements Cloneable {

	private int value;

	KeyInt(int value) {
		this.value = value;
	}

	int getValue() {
		return value;
	}

	/**
	 * A key must not change while it is stored in a map, or it can no longer be found there.
	 */
	void setValue(int value) {
		this.value = value;
	}

	/**
	 * The value itself is the hash, which matches equals.
	 */
	public int hashCode() {
		return value;
	}

	public boolean equals(Object o) {
		return o instanceof KeyInt && ((KeyInt) o).value == value;
	}

	/**
	 * The shallow copy takes the int, so a stored key does not follow later setValue calls on the
	 * lookup instance.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// cannot happen: this class is Cloneable
			throw new InternalError(e.toString());
		}
	}

	public String toString() {
		return String.valueOf(value);
	}
}
