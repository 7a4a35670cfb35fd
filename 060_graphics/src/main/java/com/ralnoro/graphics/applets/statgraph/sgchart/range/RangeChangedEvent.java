/*
 * Describes one range change: a type code (ADDED, REMOVED, REPLACED or CHANGED), the dimension it
 * applies to, the affected range and, for a replacement, the range that takes its place. toString
 * puts these together, e.g. "RCEvent[ range=X REPLACED dim=0 newRange=Y]".
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.range;

import java.util.EventObject;

public class RangeChangedEvent extends EventObject {
	public static final byte ADDED = 1;
	public static final byte REMOVED = 2;
	public static final byte REPLACED = 3;
	public static final byte CHANGED = 4;

	private byte type;
	private byte dimension;
	private DataRange range;
	private DataRange newRange;

	public RangeChangedEvent(Object source, byte type, DataRange range,
			byte dimension) {
		super(source);
		this.type = type;
		this.range = range;
		this.dimension = dimension;
	}

	/**
	 * Used for REPLACED events; the other constructor leaves newRange null, and getNewRange then
	 * returns null.
	 */
	public RangeChangedEvent(Object source, byte type, DataRange range,
			byte dimension, DataRange newRange) {
		super(source);
		this.type = type;
		this.range = range;
		this.dimension = dimension;
		this.newRange = newRange;
	}

	public String toString() {
		String text = "RCEvent[ range=" + range;
		switch (type) {
		// An unknown type code adds no type word, so the text runs straight from the range to the
		// dimension.
		default:
			break;
		case ADDED:
			text += " ADDED";
			break;
		case REMOVED:
			text += " REMOVED";
			break;
		case REPLACED:
			text += " REPLACED";
			break;
		case CHANGED:
			text += " CHANGED";
			break;
		}
		text += " dim=" + dimension;
		if (newRange != null)
			text += " newRange=" + newRange;
		text += "]";
		return text;
	}

	public byte getType() {
		return type;
	}

	public int getDimension() {
		return dimension;
	}

	public DataRange getRange() {
		return range;
	}

	public DataRange getNewRange() {
		return newRange;
	}

}
