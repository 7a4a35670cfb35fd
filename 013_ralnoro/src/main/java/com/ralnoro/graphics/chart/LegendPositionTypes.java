package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Indicates the position of the legend relative to the rest of the viewer.
 * <br>
 * EAST - position on the east side of the remaining viewer rectangle to the right<br>
 * WEST - position on the west side of the remaining viewer rectangle to the left<br>
 * NORTH - position above the remaining viewer rectangle<br>
 * SOUTH - position below the remaining viewer rectangle<br>
 * 
 */
public final class LegendPositionTypes extends com.ralnoro.util.Enum implements Countable {
	// Head of the linked list of values; must be initialized before the constants below
	private static LegendPositionTypes first = null;

	/**
	 * Returns the number of enumerations in the series.
	 */
	public int count() { return(count); }

	public LegendPositionTypes getNext()
		{ return((LegendPositionTypes)next); }

	public com.ralnoro.util.Enum getNextEnum()
		{ return(next); }

	public int getIndex()
		{ return(getIndex(this, first)); }

	public static LegendPositionTypes get(int index)
		{ return((LegendPositionTypes)get(index, first)); }

	public static LegendPositionTypes getEnum(int value)
		{ return((LegendPositionTypes)getEnum(value, first)); }

	public static LegendPositionTypes get(String name)
		{ 
		LegendPositionTypes e = (LegendPositionTypes)get(name, first); 
		return(e);
		}

	public void write(ObjectOutputStream os)
		throws IOException
		{ os.writeInt(getValue()); }

	/**
	 * An unknown stored value throws IOException rather than returning null.
	 */
	public static LegendPositionTypes read(ObjectInputStream is)
		throws IOException
		{
		int value = is.readInt();
		LegendPositionTypes e = getEnum(value);
		if (e == null)
			throw(new IOException());
		return(e);
		}

	public static LegendPositionTypes getFirst()
		{ return(first); }

	/**
	 * Array size depends on count matching the declared constants.
	 */
	public static LegendPositionTypes[] getEnums()
		{
		LegendPositionTypes[] enums = new LegendPositionTypes[count];
		LegendPositionTypes e = getFirst();
		int i = 0;
		while (e != null)
			{
			enums[i++] = e;
			e = e.getNext();
			}
		return(enums);
		}

	/**
	 * Must equal the number of constants below.
	 */
	public static final int count = 4;

	/**
	 * Declared in descending order so the prepending constructor yields the list EAST, WEST,
	 * NORTH, SOUTH.
	 */
	public static final LegendPositionTypes SOUTH = new LegendPositionTypes("SOUTH", 3);
	public static final LegendPositionTypes NORTH = new LegendPositionTypes("NORTH", 2);
	public static final LegendPositionTypes WEST = new LegendPositionTypes("WEST", 1);
	public static final LegendPositionTypes EAST = new LegendPositionTypes("EAST", 0);

	/**
	 * Each new constant becomes the new head of the list.
	 */
	private LegendPositionTypes(String name, int value)
		{
		super(name, value);
		next = first;
		first = this;
		}
}
