package com.ralnoro.graphics.util.jxd;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

/**
 * <code>Diagnostics</code> dumps data about the current display
 * pipeline, such as primitive counts in the current display list.
 */

public class Diagnostics extends MouseAdapter implements MouseMotionListener {
        
    private static final int POLYGON = 0;
    private static final int LINE = 1;
    private static final int POINT = 2;
    private static final int TEXT = 3;
    private static final int IMAGE = 4;
    private static final int POLYGON_IN_SOLID = 5;
    private static final int DL_REFERENCE = 6;
        
    /**
     * This is the array size for the counters above, so any new index must stay below it.
     */
    private static final int PRIMITIVE_COUNT = 7; // keep at the end
        
    private int motionEventCount;
    private long startTime;
    private Channel channel;
        
    /**
     *  The <code>Diagnostics</code> constructor. By default, no channel is
     *  set for monitoring.
     */
    public Diagnostics() {
        channel = null;
    }
        
    /**
     *  The <code>Diagnostics</code> constructor.
     *
     *  @param c An object of type Channel
     */
    public Diagnostics(Channel c) {
        setChannelToMonitor(c);
    }
        
    /**
     * Sets the Channel to be monitored.
     * <p>
     * @param c The class to monitor.
     */
    public void setChannelToMonitor(Channel c) {
        // Detaching from the old channel first avoids listeners being left on its component.
        stop();
	channel = c;
    }
        
    /**
     * Stops monitoring the Channel.
     */        
    public void stop() {
        if (channel != null) {
            Component component = channel.getComponent();
            if (component != null) {
                component.removeMouseListener(this);
                component.removeMouseMotionListener(this);
                channel.disableRefreshCount();
            }
        }
    }
        
    /**
     * Starts monitoring the Channel.
     */
    public void start() {
        if (channel != null) {
            Component component = channel.getComponent();
            if (component != null) {
                component.addMouseListener(this);
                component.addMouseMotionListener(this);
                // The timing fields are reset so a release before any press measures nothing
                // stale.
                startTime = 0;
                motionEventCount = 0;
                channel.enableRefreshCount();
            }
        }
    }
        
    //
    // Mouse listener methods
    //
    public void mouseDragged (MouseEvent e) {
        motionEventCount++;
    }
        
    public void mouseMoved (MouseEvent e) {
        motionEventCount++;
    }
        
    /**
     * A press starts a timing window: the clock, the motion count and the channel's refresh count
     * all restart here.
     */
    public void mousePressed (MouseEvent e) {
        startTime = System.currentTimeMillis();
        motionEventCount = 0;
        channel.resetRefreshCount();
    }
        
    public void mouseReleased (MouseEvent e) {
        long t = System.currentTimeMillis () - startTime;
            	
        // A zero interval is skipped to avoid division by zero.
        if (t > 0) {
            int refreshCount = channel.getRefreshCount();

            // Frames per second in integer math; 30 refreshes over 1500 ms gives 20.
            t = (refreshCount * 1000) / t;

            System.out.println (t + " frames/sec, " + refreshCount + " frames, " +
                                motionEventCount + " motion events.");
        }
    }

    /**
     *  This dumps current display list information to the command line.  It
     *  cycles through current primitives and prints counts of the polygons,
     *  lines and dls, following referenced display lists.
     *  <p>
     *  @param channel the channel with this display list
     *  @param listName the listName to be dumped
     */
    public static void dumpDisplayList(Channel channel, long listName) {
        if (channel != null) {
            State state = channel.getState();
            if (state != null) {
                dumpDisplayList(state, listName, true);
            }
        }
    }

    /**
     *  This dumps all display list information to the command line.  It
     *  cycles through all primitives and prints counts of any polygons, lines,
     *  or dls.
     *  <p>
     *  @param channel the channel with this display list
     */
    public static void dumpDisplayList(Channel channel) {
        if (channel != null) {
            State state = channel.getState();
            if (state != null) {
                // Each list is counted on its own, without following references, so nested lists
                // are not counted twice.
                Enumeration e = state.displayList.elements();
                while (e.hasMoreElements()) {
                    DisplayList dl = (DisplayList)e.nextElement();
                    dumpDisplayList(state, dl.id, false);
                }
            }
        }
    }

    private static void
        dumpDisplayList (State state, long listName, boolean recursive) {
        DisplayList displayList = state.getDisplayList(listName);
        int[] primitiveCounts = new int [PRIMITIVE_COUNT];
        if (displayList != null) {
            dumpDisplayList(state, displayList, primitiveCounts, 0, recursive);
        }
        // An unknown list name still prints, showing all counts as zero.
        printPrimitiveCounts(listName, primitiveCounts);
    }

    private static void
        dumpDisplayList(State state, DisplayList displayList,
                        int[] primitiveCounts, int indentLevel, boolean recursive)
        {
        int n = displayList.primitives.size();
        for (int i = 0; i < n; i++) {
            Object primitive = displayList.primitives.elementAt(i);
            // With recursive set, referenced lists add to the same counters; a list that refers to
            // itself would recurse without end.
            if (primitive instanceof ListReference) {
                    primitiveCounts[DL_REFERENCE] += 1;
                    if (recursive) {
                        ListReference rl = (ListReference)primitive;
                        DisplayList dl = state.getDisplayList(rl.listName);
                        if (dl != null) {
                            dumpDisplayList(state, dl, primitiveCounts,
                                            indentLevel + 1, recursive);
                        }
                    }
            } else if (primitive instanceof J3Polygon) {
                primitiveCounts[POLYGON] += 1;

            } else if (primitive instanceof Solid) {
                Solid solid = (Solid)primitive;
                primitiveCounts[POLYGON_IN_SOLID] += solid.getPolygonList().size();

            } else if (primitive instanceof J3Line) {
                primitiveCounts[LINE] += 1;
            } else if (primitive instanceof J3Point) {
                primitiveCounts[POINT] += 1;
            } else if (primitive instanceof RasterText) {
                primitiveCounts[TEXT] += 1;
            } else if (primitive instanceof BillBoardImage) {
                primitiveCounts[IMAGE] += 1;
            }
        }
    }

    private static void printPrimitiveCounts(long listName, int[] primitiveCounts){
        System.out.println("Primitive counts for list " + listName + ":");
        System.out.println("   total polgons=" + 
                           (primitiveCounts[POLYGON] + primitiveCounts[POLYGON_IN_SOLID]) + 
                           ", in Solids=" + primitiveCounts[POLYGON_IN_SOLID] + 
                           ", individual=" + primitiveCounts[POLYGON]);
        System.out.println("   lines=" + primitiveCounts[LINE]);
        System.out.println("   points=" + primitiveCounts[POINT]);
        System.out.println("   text=" + primitiveCounts[TEXT]);
        System.out.println("   images=" + primitiveCounts[IMAGE]);
        System.out.println("   display list references=" + primitiveCounts[DL_REFERENCE]);
    }
}
