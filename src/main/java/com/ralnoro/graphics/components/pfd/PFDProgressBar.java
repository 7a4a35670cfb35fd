package com.ralnoro.graphics.components.pfd;

import java.awt.Graphics2D;
import java.util.Hashtable;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * A progress bar drawn on a node: its outline with the pen and the completed part with the brush,
 * filling from the left (horizontal) or from the bottom (vertical). Listeners are told when the
 * value changes.
 */
public class PFDProgressBar extends PFDDrawablePrimitive {

    private static final long serialVersionUID = 1L;

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = HORIZONTAL;
    private int minimum = 0;
    private int maximum = 100;
    private int value = 0;
    /**
     * Transient, so it is null after deserialization; listeners() recreates it on first use.
     */
    private transient EventListenerList changeListeners = new EventListenerList();

    public PFDProgressBar() {
    }

    public int getOrientation() {
        return orientation;
    }

    /** {@link #HORIZONTAL} (0) or {@link #VERTICAL} (1). */
    public void setOrientation(int orientation) {
        // Any value other than VERTICAL is drawn horizontally.
        this.orientation = orientation;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getValue() {
        return value;
    }

    /** Sets the range; the value is kept within it. */
    public void setRange(int minimum, int maximum) {
        this.minimum = minimum;
        // A maximum below the minimum is raised to it: setRange(10, 5) gives the range 10..10.
        this.maximum = Math.max(minimum, maximum);
        // Re-clamps the current value into the new range, firing a change only if clamping moved
        // it.
        setValue(value);
    }

    /** Sets the value, kept within the range, and tells the listeners when it changed. */
    public void setValue(int v) {
        v = Math.max(minimum, Math.min(maximum, v));
        // Setting the same value, or one that clamps to it, fires nothing.
        if (v == value) {
            return;
        }
        value = v;
        fireStateChanged();
    }

    /** Completed fraction, 0 to 1. */
    public double getPercentComplete() {
        // An empty range counts as 0 complete. The range 20..70 with value 45 gives 0.5.
        return maximum == minimum ? 0 : (double) (value - minimum) / (maximum - minimum);
    }

    public void addChangeListener(ChangeListener l) {
        listeners().add(ChangeListener.class, l);
    }

    public void removeChangeListener(ChangeListener l) {
        listeners().remove(ChangeListener.class, l);
    }

    protected void fireStateChanged() {
        ChangeEvent e = new ChangeEvent(this);
        Object[] ls = listeners().getListenerList();
        // The list holds class and listener pairs, hence the steps of 2; the listener added last
        // is called first.
        for (int i = ls.length - 2; i >= 0; i -= 2) {
            ((ChangeListener) ls[i + 1]).stateChanged(e);
        }
    }

    private EventListenerList listeners() {
        if (changeListeners == null) {
            changeListeners = new EventListenerList();
        }
        return changeListeners;
    }

    protected synchronized void render(Graphics2D g2d, PFDView v) {
        double f = getPercentComplete();
        if (brush.getStyle() != 0 && f > 0) {
            brush.apply(g2d);
            if (orientation == VERTICAL) {
                // The filled part grows up from the bottom edge: height 50 at 0.5 fills the lower
                // 25.
                int h = (int) Math.round(bbox.height * f);
                g2d.fillRect(bbox.x, bbox.y + bbox.height - h, bbox.width, h);
            } else {
                g2d.fillRect(bbox.x, bbox.y, (int) Math.round(bbox.width * f), bbox.height);
            }
        }
        if (pen.getStyle() != 0) {
            pen.apply(g2d);
            // Width and height minus 1 keep the outline inside the bounds.
            g2d.drawRect(bbox.x, bbox.y, bbox.width - 1, bbox.height - 1);
        }
    }

    public Object cloneObject(Hashtable table) {
        PFDProgressBar clone = new PFDProgressBar();
        table.put(this, clone);
        copyObject(clone);
        clone.orientation = orientation;
        clone.minimum = minimum;
        clone.maximum = maximum;
        // Listeners are not copied. The value is set directly rather than through setValue, so
        // nothing is fired.
        clone.value = value;
        return clone;
    }
}
