/*
 * Measures redraw rate and mouse-motion volume for a channel's component, and also prints per-type
 * primitive counts for display lists. start attaches this object as mouse and motion listener and
 * turns on the channel's refresh counting. Each press resets the clock and the counts, each
 * release prints frames per second, and stop detaches and disables counting. The static dump
 * methods look up lists through the channel's State and tally primitives into one count array
 * before printing it.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionListener;

/**
 * Diagnostics is a mouse listener that will perform some basic performance measurements
 * of the component of the channel it monitors.
 *
 * A measurement starts when the mouse is pressed and ends when the mouse is released.
 * The code counts the number of MOUSE_DRAGGED and MOUSE_MOVED event.
 * Also, the channel will count how many times it refreshes the screen.
 * Once the mouse is released, the refresh count is divided by the elapsed time to get the refresh rate.
 *
 * The output is written to System.out.
 **/
public class Diagnostics extends MouseAdapter implements MouseMotionListener
{

	/**
	 * Each constant is an index into the counts array; PRIMITIVE_COUNT sizes that array, so it
	 * must stay one above the largest index.
	 */
	private static final int POLYGON = 0;
	private static final int LINE = 1;
	private static final int POINT = 2;
	private static final int TEXT = 3;
	private static final int IMAGE = 4;
	private static final int POLYGON_IN_SOLID = 5;
	private static final int DL_REFERENCE = 6;
	private static final int PRIMITIVE_COUNT = 7;

	private int motionEventCount;
	private long startTime;
	private Channel channel;

	public Diagnostics ()
	{
		channel = null;
	}

	public Diagnostics (Channel c)
	{
		setChannelToMonitor(c);
	}

	public void setChannelToMonitor (Channel c)
	{
		// Detaches from the previous channel's component before switching, so the old component no
		// longer sends events here.
		stop();
		channel = c;
	}

	public void stop()
	{
		if (channel != null)
		{
			java.awt.Component component = channel.getComponent();
			if (component != null)
			{
				component.removeMouseListener(this);
				component.removeMouseMotionListener(this);
				channel.disableRefreshCount();
			}
		}
	}

	public void start()
	{
		if (channel != null)
		{
			java.awt.Component component = channel.getComponent();
			if (component != null)
			{
				component.addMouseListener(this);
				component.addMouseMotionListener(this);

				// startTime stays 0 until the first press, so a real measurement begins only in
				// mousePressed.
				startTime = 0;
				motionEventCount = 0;
				channel.enableRefreshCount();
			}
		}
	}

	public void mouseDragged(java.awt.event.MouseEvent e)
	{
		motionEventCount++;
	}

	public void mouseMoved(java.awt.event.MouseEvent e)
	{
		motionEventCount++;
	}

	public void mousePressed(java.awt.event.MouseEvent e)
	{
		startTime = System.currentTimeMillis();
		motionEventCount = 0;

		channel.resetRefreshCount();
	}

	public void mouseReleased(java.awt.event.MouseEvent e)
	{
		long t = System.currentTimeMillis() - startTime;

		if (t > 0)
		{
			int refreshCount = channel.getRefreshCount();

			// Converts refreshes over elapsed milliseconds to frames per second: 30 refreshes in
			// 1500 ms gives 30*1000/1500 = 20. The t > 0 check above avoids dividing by zero when
			// press and release fall in the same millisecond.
			t = (refreshCount * 1000) / t;

			System.out.println("" + t + " frames/sec, " + refreshCount + " frames, " + motionEventCount + " motion events.");
		}
	}



	/**
	 * Print the primitive counts of a display list in a static method.
	 **/
	public static void dumpDisplayList (Channel channel, long listName)
	{
		if (channel != null)
		{
			State state = channel.getState();
			if (state != null)
			{
				dumpDisplayList (state, listName, true);
			}
		}
	}

	public static void dumpDisplayList (Channel channel)
	{
		if (channel != null)
		{
			State state = channel.getState();
			if (state != null)
			{
				// Dumps every list held by the state without following references, so each list's
				// counts are printed on their own.
				java.util.Enumeration e = state.displayList.elements();
				while (e.hasMoreElements())
				{
					DisplayList dl = (DisplayList)e.nextElement();
					dumpDisplayList(state, dl.id, false);
				}
			}
		}
	}



	private static void dumpDisplayList (State state, long listName, boolean recursive)
	{
		DisplayList displayList = state.getDisplayList(listName);
		int [] primitiveCounts = new int [PRIMITIVE_COUNT];

		if (displayList != null)
		{
			dumpDisplayList (state, displayList, primitiveCounts, 0, recursive);
		}

		// Prints even when no list has that name; in that case every count is zero.
		printPrimitiveCounts(listName, primitiveCounts);
	}

	private static void dumpDisplayList (State state, DisplayList displayList, int [] primitiveCounts, int indentLevel, boolean recursive)
	{
		int n = displayList.primitives.size();

		for (int i = 0; i < n; i++)
		{
			Object primitive = displayList.primitives.elementAt(i);

			// References are always counted but are followed only in recursive mode. Nested lists
			// add into the same counts array, so the printed totals cover the whole reference
			// tree.
			if (primitive instanceof ListReference)
			{
				primitiveCounts[DL_REFERENCE]++;
				if (recursive)
				{
					ListReference rl = (ListReference)primitive;

					DisplayList dl = state.getDisplayList (rl.listName);

					if (dl != null)
					{
						dumpDisplayList (state, dl, primitiveCounts, indentLevel + 1, recursive);
					}
				}
			}
			else if (primitive instanceof J3Polygon)
			{
				primitiveCounts[POLYGON]++;
			}
			else if (primitive instanceof Solid)
			{
				Solid solid = (Solid)primitive;
				// A Solid adds the size of its polygon list rather than one, so solids appear only
				// in the polygon totals.
				primitiveCounts[POLYGON_IN_SOLID] += solid.getPolygonList().size();
			}
			else if (primitive instanceof J3Line)
			{
				primitiveCounts[LINE]++;
			}
			else if (primitive instanceof J3Point)
			{
				primitiveCounts[POINT]++;
			}
			else if (primitive instanceof RasterText)
			{
				primitiveCounts[TEXT]++;
			}
			else if (primitive instanceof BillBoardImage)
			{
				primitiveCounts[IMAGE]++;
			}
		}
	}


	private static void printPrimitiveCounts (long listName, int [] primitiveCounts)
	{
		System.out.println("Primitive counts for list " + listName + ":");
		// The total sums both kinds: 4 individual polygons and 10 inside solids print as 14.
		System.out.println("   total polgons=" + (primitiveCounts[POLYGON] + primitiveCounts[POLYGON_IN_SOLID]) +
			", in Solids=" + primitiveCounts[POLYGON_IN_SOLID] +
			", individual=" + primitiveCounts[POLYGON]);
		System.out.println("   lines=" + primitiveCounts[LINE]);
		System.out.println("   points=" + primitiveCounts[POINT]);
		System.out.println("   text=" + primitiveCounts[TEXT]);
		System.out.println("   images=" + primitiveCounts[IMAGE]);
		System.out.println("   display list references=" + primitiveCounts[DL_REFERENCE]);
	}

}
