package com.klg.jclass.chart3d;

import java.awt.Color;
import java.io.Serializable;

/**
 * A label placed at a value on an axis, with its tick mark. The label and the tick can each be
 * hidden, the tick can be a minor (short) one, and the text can have its own colours (null:
 * the plot cube's). While allowUpdates is true, a change tells the axis it belongs to.
 */
public class JCValueLabel implements Cloneable, Serializable {

    protected double value;
    protected String label;
    protected boolean labelDrawn = true;
    protected boolean tickDrawn = true;
    protected boolean minorTick = false;
    /**
     * -1 until the owner assigns a position with setIndex.
     */
    protected int index = -1;
    /**
     * Not serialized: after reading, axis is null and changes notify no one until setAxis is
     * called.
     */
    protected transient JCAxis axis = null;
    protected Color background = null;
    protected Color foreground = null;
    /**
     * While false, changed() tells no one, so many fields can be set without sending a notice for
     * each.
     */
    protected boolean allowUpdates = true;

    public JCValueLabel(double value, String label) {
        this.value = value;
        this.label = label;
    }

    public JCValueLabel(double value, String label, boolean labelDrawn, boolean tickDrawn,
                        boolean minorTick) {
        this(value, label);
        this.labelDrawn = labelDrawn;
        this.tickDrawn = tickDrawn;
        this.minorTick = minorTick;
    }

    protected void changed() {
        if (allowUpdates && axis != null) {
            // Flag 2 makes the axis's parents recompute.
            axis.callParentSetChanged(true, 2);
        }
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        // Setting the current value sends no notice; setLabel and the colour setters always
        // notify.
        if (this.value == value) return;
        this.value = value;
        changed();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        changed();
    }

    public boolean isLabelDrawn() {
        return labelDrawn;
    }

    public void setLabelDrawn(boolean labelDrawn) {
        if (this.labelDrawn == labelDrawn) return;
        this.labelDrawn = labelDrawn;
        changed();
    }

    public boolean isTickDrawn() {
        return tickDrawn;
    }

    public boolean isMinorTick() {
        return minorTick;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // setIndex and setAxis send no notice.
        this.index = index;
    }

    public JCAxis getAxis() {
        return axis;
    }

    public void setAxis(JCAxis axis) {
        this.axis = axis;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        this.background = background;
        changed();
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color foreground) {
        this.foreground = foreground;
        changed();
    }

    /** A copy sharing the axis and colours. */
    public Object clone() {
        try {
            // A shallow copy; allowUpdates and index are copied too, so changes to the copy notify
            // the same axis.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public String toString() {
        // A null label prints as "null".
        return label + " @ " + value;
    }
}
