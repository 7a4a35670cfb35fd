/*
 * Defines the eight bar geometry types as a fixed set of singleton constants chained into a linked
 * list; the static lookups walk that list from its head to find a constant by position, name or
 * numeric value. Each constructor call prepends to the list, so the head is the last constant
 * created. write and read turn a constant into its int value and back for streams.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Enumeration of the geometry types a bar can be drawn with:
 * BOX, CYLINDER, CONE, PRISM, PENTAGON, HEXAGON, OCTAGON and STAR.
 * The instances are kept in a linked list starting at {@link #getFirst()}.
 */
public final class BarGeometryTypes
	extends com.ralnoro.util.Enum
	implements Countable 
{

	private static BarGeometryTypes first = null;

	public int count() {
		return count;
	}

	public BarGeometryTypes getNext() {
		return (BarGeometryTypes) next;
	}

	public com.ralnoro.util.Enum getNextEnum() {
		return next;
	}

	public int getIndex() {
		return getIndex(this, first);
	}

	public static BarGeometryTypes get(int index) {
		return (BarGeometryTypes) get(index, first);
	}

	public static BarGeometryTypes getEnum(int value) {
		return (BarGeometryTypes) getEnum(value, first);
	}

	public static BarGeometryTypes get(String name) {
		BarGeometryTypes enum_ = (BarGeometryTypes) get(name, first);
		return enum_;
	}

	public void write(ObjectOutputStream os) throws IOException {
		os.writeInt(getValue());
	}

	/**
	 * An int that matches no constant fails with an IOException instead of returning null.
	 */
	public static BarGeometryTypes read(ObjectInputStream is) throws IOException {
		int value = is.readInt();
		BarGeometryTypes enum_ = getEnum(value);
		if (enum_ == null)
			throw new IOException();
		return enum_;
	}

	public static BarGeometryTypes getFirst() {
		return first;
	}

	public static BarGeometryTypes[] getEnums() {
		BarGeometryTypes[] enums = new BarGeometryTypes[count];
		BarGeometryTypes e = getFirst();
		for (int i = 0; e != null; e = e.getNext())
			enums[i++] = e;
		return enums;
	}

	/**
	 * Static initialization runs in declaration order from STAR down to BOX, so prepending leaves
	 * BOX (0) at the head and the list ascending by value: BOX, CYLINDER, ..., STAR.
	 */
	private BarGeometryTypes(String name, int value) {
		super(name, value);
		next = first;
		first = this;
	}

	/**
	 * Must equal the number of constants, because getEnums sizes its array from it before walking
	 * the list.
	 */
	public static final int count = 8;
	public static final BarGeometryTypes STAR = new BarGeometryTypes("STAR", 7);
	public static final BarGeometryTypes OCTAGON = new BarGeometryTypes("OCTAGON", 6);        
	public static final BarGeometryTypes HEXAGON = new BarGeometryTypes("HEXAGON", 5);        
	public static final BarGeometryTypes PENTAGON = new BarGeometryTypes("PENTAGON", 4);    
	public static final BarGeometryTypes PRISM = new BarGeometryTypes("PRISM", 3);                  
	public static final BarGeometryTypes CONE = new BarGeometryTypes("CONE", 2);                        
	public static final BarGeometryTypes CYLINDER = new BarGeometryTypes("CYLINDER", 1);              
	public static final BarGeometryTypes BOX = new BarGeometryTypes("BOX", 0);                              
}
