/*
 * Base for vector-backed pipes with an optional owner pipe. The owner supplies the formatter and
 * is reset and initialised before the vector's own count is applied. Storage and missing-value
 * tests are left to subclasses.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

public abstract class PipedVector {
	protected Pipe owner = null;

	protected PipedVector() {
	}
	public Formatter getFormatter() {
		// The default formatter is used when no owner is set.
		Formatter result = Formatter.defaultFormatter;
		if (owner != null) {
			result = owner.getFormatter();
		}
		return result;
	}

	public void setOwner(Pipe owner) {
		this.owner = owner;
	}

	public Pipe getOwner() {
		return owner;
	}

	public void reset(AResetAction resetAction) {
		if(owner != null)
			owner.reset(resetAction);
	}

	public void init(AInitAction initAction) {
		if(owner != null) {
			// The owner's value count is discarded by the pop, and the vector's own size is always
			// the final count.
			initAction.pushValueCount();
			owner.init(initAction);
			initAction.popValueCount();
		}
		initAction.setValueCount(getValueCount());
	}

	public abstract int getValueCount();

	public abstract void removeAllValues();

	public abstract int size();

	public abstract void removeValueAt(int index);

	public abstract void setSize(int newsize);

	public void insertValueAt(MissingValues value, int index) {
		insertValueAt(value, index);
	}

	public void addValue(MissingValues value) {
		addValue(value);
	}

	public void setValueAt(MissingValues value, int index) {
		setValueAt(value, index);
	}

	public abstract int capacity();

	public abstract boolean isEmpty();

	public abstract void trimToSize();

	public abstract boolean isMissing(int index);

	public abstract boolean containsMissing();
}
