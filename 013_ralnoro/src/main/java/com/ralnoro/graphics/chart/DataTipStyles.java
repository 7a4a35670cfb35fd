/*
 * Defines a closed set of data tip styles as singleton constants chained into a static linked
 * list. Lookup by index, value or name, counting, and int-based stream reading and writing all
 * rely on that list.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DataTipStyles extends com.ralnoro.util.Enum implements Countable {

	/**
	 * Head of the list; its initializer must precede the constants because static initializers run
	 * in textual order, and a later one would reset the list to null.
	 */
	private static DataTipStyles first = null;

	public int count() {
		return count;
	}

	public DataTipStyles getNext() {
		return (DataTipStyles)next;
	}

	public com.ralnoro.util.Enum getNextEnum() {
		return next;
	}

	public int getIndex() {
		return getIndex(this, first);
	}

	public static DataTipStyles get (int index) {
		return (DataTipStyles)get (index, first);
	}

	public static DataTipStyles getEnum(int value) {
		return (DataTipStyles)getEnum(value, first);
	}

	public static DataTipStyles get(String name) {
		DataTipStyles enum_ = (DataTipStyles)get(name, first);
		return enum_;
	}

	public void write(ObjectOutputStream os) throws IOException {
		os.writeInt(getValue());
	}

	public static DataTipStyles read(ObjectInputStream is) throws IOException {
		int value = is.readInt();
		DataTipStyles enum_ = getEnum(value);
		// An int that matches no constant is reported as an IOException.
		if(enum_==null) throw new IOException();
		return enum_;
	}

	public static DataTipStyles getFirst() {
		return first;
	}

	public static DataTipStyles[] getEnums() {
		// Walks the list from the head, so the array comes out in reverse declaration order: NONE,
		// STATIONARY, TRACKING.
		DataTipStyles[] enums = new DataTipStyles[count];
		DataTipStyles e = getFirst();
		int i = 0;

		while(e != null){
			enums[i++] = e;
			e = e.getNext();
		}
		return enums;
	}

	private DataTipStyles(String name, int value) {
		super(name,value);

		// Each new constant becomes the head, pushing earlier ones down the chain.
		next = first;
		first = this;

	}

	public static final int count = 3;
	public static final DataTipStyles TRACKING = new DataTipStyles("TRACKING", 2);
	public static final DataTipStyles STATIONARY = new DataTipStyles("STATIONARY", 1);
	public static final DataTipStyles NONE = new DataTipStyles("NONE", 0);
}
