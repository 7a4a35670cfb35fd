package com.ralnoro.graphics.chart.util.ctk;

import java.awt.AWTEvent;

/**
 * This is a class which is responsible for maintaining a range event.
 * <p>
 *
 *
 */
public class RangeEvent extends AWTEvent {
    /** Range update event. */
    public static final int UPDATED = 0;

    /** Range node in the event. */
    protected final RangeNodeInterface rangeNode;


    /**
     * Constructs a range event with the given id.
     * <p>
     *
     * @param   source         the source of this event
     * @param   id             the id for the event
     * @param   rangeNode      the range node carried by the event
     */
    public RangeEvent(Object source, int id, RangeNodeInterface rangeNode) {
        // The id is passed through unchecked; UPDATED is the only id defined here.
        super(source, id);
        this.rangeNode = rangeNode;
    }

    /**
     * Constructs a range event with the id <code>UPDATED</code>.
     * <p>
     *
     * @param   source         the source of this event
     * @param   rangeNode      the range node carried by the event
     */
    public RangeEvent(Object source, RangeNodeInterface rangeNode) {
        // Listeners registered through Overlay receive events built this way, with the overlay as
        // source; rangeNode may be null when a range was removed.
        super(source, UPDATED);
        this.rangeNode = rangeNode;
    }



    // ###### Accessors ############################################################


    /**
     * Return a range node contained in this event.
     * <p>
     *
     * @return                      current range node.
     */
    public RangeNodeInterface getRangeNode() {
        return rangeNode;
    }
}
