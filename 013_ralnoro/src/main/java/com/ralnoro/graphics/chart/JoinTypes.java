package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Indicates how data points in a scatter plot should be joined.
 * <br>
 * LINE - join the data with a line in the order they appear in the data.<br> 
 * SORTED_LINE - first sort the data and then join it with a line.<br> 
 * NEEDLE - connect each point to the zero horizontal axis.<br> 
 * STEP_LEFT - connect each point using a left-facing step<br> 
 * STEP_RIGHT - connect each point using a right-facing step<br> 
 * STEP_CENTER - connect each point using a center-facing step<br> 
 * USER_DEFINED - indicates that there is a more complex join defined<br> 
 * NONE - do not join the data<br> 
 * 
 */
public final class JoinTypes extends com.ralnoro.util.Enum implements Countable {
	// Head of the linked list of values; must be initialized before the constants below
	private static JoinTypes first = null;

	/**
	 * Returns the number of enumerations in the series.
	 */
	public int count() { return(count); }

	/**
	 * Values form a singly linked list built in reverse of declaration order, so traversal from
	 * first goes NONE, LINE, ... USER_DEFINED.
	 */
	public JoinTypes getNext()
		{ return((JoinTypes)next); }

	public com.ralnoro.util.Enum getNextEnum()
		{ return(next); }

	public int getIndex()
		{ return(getIndex(this, first)); }

	public static JoinTypes get(int index)
		{ return((JoinTypes)get(index, first)); }

	public static JoinTypes getEnum(int value)
		{ return((JoinTypes)getEnum(value, first)); }

	public static JoinTypes get(String name)
		{ 
		JoinTypes e = (JoinTypes)get(name, first); 
		return(e);
		}

	public void write(ObjectOutputStream os)
		throws IOException
		{ os.writeInt(getValue()); }

	/**
	 * An integer that matches no constant is rejected with IOException instead of yielding null.
	 */
	public static JoinTypes read(ObjectInputStream is)
		throws IOException
		{
		int value = is.readInt();
		JoinTypes e = getEnum(value);
		if (e == null)
			throw(new IOException());
		return(e);
		}

	public static JoinTypes getFirst()
		{ return(first); }

	/**
	 * The array size comes from count, which must equal the number of constants or this overflows
	 * or leaves null slots.
	 */
	public static JoinTypes[] getEnums()
		{
		JoinTypes[] enums = new JoinTypes[count];
		JoinTypes e = getFirst();
		int i = 0;
		while (e != null)
			{
			enums[i++] = e;
			e = e.getNext();
			}
		return(enums);
		}

	/**
	 * Must match the number of constants declared below.
	 */
	public static final int count = 8;

	/**
	 * Declared from highest value down; since each constructor prepends itself, the list ends up
	 * in ascending value order starting at NONE.
	 */
	public static final JoinTypes USER_DEFINED = new JoinTypes("USER_DEFINED", 7);
	public static final JoinTypes STEP_CENTER = new JoinTypes("STEP_CENTER", 6);
	public static final JoinTypes STEP_RIGHT = new JoinTypes("STEP_RIGHT", 5);
	public static final JoinTypes STEP_LEFT = new JoinTypes("STEP_LEFT", 4);
	public static final JoinTypes NEEDLE = new JoinTypes("NEEDLE", 3);
	public static final JoinTypes SORTED_LINE = new JoinTypes("SORTED_LINE", 2);
	public static final JoinTypes LINE = new JoinTypes("LINE", 1);
	public static final JoinTypes NONE = new JoinTypes("NONE", 0);

	/**
	 * Prepends this value to the list; relies on first being initialized before the constants.
	 */
	private JoinTypes(String name, int value)
		{
		super(name, value);
		next = first;
		first = this;
		}
}
