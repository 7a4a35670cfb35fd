/*
 * Defines three depth modes as singleton constants linked into a static list. That list supports
 * lookup by index, value or name, counting, and int-based serialization.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DepthTypes extends com.ralnoro.util.Enum implements Countable {

	/**
	 * Head of the list; it is initialized above the constants because static initializers run in
	 * textual order, and a later one would wipe the list.
	 */
	private static DepthTypes first = null;

	public int count() {
		return count;
	}

	public DepthTypes getNext() {
		return (DepthTypes)next;
	}

	public com.ralnoro.util.Enum getNextEnum() {
		return next;
	}

	public int getIndex() {
		return getIndex(this, first);
	}

	public static DepthTypes get (int index) {
		return (DepthTypes)get (index, first);
	}

	public static DepthTypes getEnum(int value) {
		return (DepthTypes)getEnum(value, first);
	}

	public static DepthTypes get(String name) {
		DepthTypes enum_ = (DepthTypes)get(name, first);
		return enum_;
	}

	public void write(ObjectOutputStream os) throws IOException {
		os.writeInt(getValue());
	}

	public static DepthTypes read(ObjectInputStream is) throws IOException {
		int value = is.readInt();
		DepthTypes enum_ = getEnum(value);
		// A stored int with no matching constant fails the read with an IOException.
		if(enum_==null) throw new IOException();
		return enum_;
	}

	public static DepthTypes getFirst() {
		return first;
	}

	public static DepthTypes[] getEnums() {
		// Sized by count, which has to equal the number of constants built, three here; the walk
		// yields TWO_DIMENSION, TWO_AND_HALF_DIMENSION, THREE_DIMENSION.
		DepthTypes[] enums = new DepthTypes[count];
		DepthTypes e = getFirst();
		int i = 0;

		while(e != null){
			enums[i++] = e;
			e = e.getNext();
		}
		return enums;
	}

	private DepthTypes(String name, int value) {
		super(name,value);

		// Prepends this constant, so the last one declared becomes the head.
		next = first;
		first = this;

	}

	public static final int count = 3;
	public static final DepthTypes THREE_DIMENSION = new DepthTypes("THREE_DIMENSION", 2);
	public static final DepthTypes TWO_AND_HALF_DIMENSION = new DepthTypes("TWO_AND_HALF_DIMENSION", 1);
	public static final DepthTypes TWO_DIMENSION = new DepthTypes("TWO_DIMENSION", 0);
}
