package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Lays out a single list of entries along one axis. Each entry is either a Component or an Integer
 * giving a fixed amount of empty space, and both kinds occupy a slot in the same index sequence.
 * This list is separate from the container's own children, so a component must be added both here
 * and to the container.
 */
public class ToolbarLayout implements LayoutManager, Serializable {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    protected int orientation;
    protected boolean wrapped;
    protected int gap;
    /**
     * Holds Component and Integer entries in layout order, and every index argument below counts
     * both kinds.
     */
    protected Vector components = new Vector();

    /**
     * Sets the orientation property.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Gets the orientation property.
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Sets the gap property
     */
    public void setGap(int gap) {
        this.gap = gap;
    }

    /**
     * Gets the gap property
     */
    public int getGap() {
        return this.gap;
    }

    /**
     * Returns how many elements there are in the layout.
     */
    public int elementCount() {
        return components.size();
    }

    public Enumeration elements() {
        return components.elements();
    }

    /**
     * Gets the wrapped property.
     */
    public boolean isWrapped() {
        return wrapped;
    }

    /**
     * Sets the wrapped property.
     */
    public void setWrapped(boolean wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Add a component to the layout manager. The component is automatically
     * added to the end of the list of components and the name of the component
     * is the string representation of the list index. This does not add the
     * component to the container. That must be done separately.
     */
    public Component add(Component comp) {
        int n = components.size();
        // The index is passed as a decimal string because addLayoutComponent parses the name back
        // into an insertion position.
        addLayoutComponent(n + "", comp);
        return comp;
    }

    /**
     * Add a fixed sized space
     */
    public void add(int space) {
        int n = components.size();
        insert(space, n);
    }

    /**
     * Add a fixed sized space
     */
    public void add(int space, int index) {
        // An index past the end (or negative) makes insertElementAt throw, and the space is then
        // appended instead, so an out of range index never fails.
        try {
            components.insertElementAt(new Integer(space), index);
        } catch (ArrayIndexOutOfBoundsException e) {
            components.addElement(new Integer(space));
        }
    }

    /**
     * Add a fixed sized space
     */
    public void insert(int space, int index) {
        add(space, index);
    }

    /**
     * Add a component to the layout manager.
     */
    public Component add(Component comp, int index) {
        addLayoutComponent(index + "", comp);
        return comp;
    }

    /**
     * Remove a component
     */
    public void remove(Component comp) {
        removeLayoutComponent(comp);
    }

    /**
     * Removes the entry only when it is an Integer equal to space. A component at that index, or a
     * different space value, leaves the list unchanged, and an out of range index is ignored.
     */
    public void remove(int space, int index) {
        try {
            Object obj = components.elementAt(index);
            if ((obj instanceof Integer)
                    && (((Integer) obj).intValue() == space))
                components.removeElementAt(index);
        } catch (NullPointerException e) {
        } catch (ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * The name is read as an insertion index; a name that is not a number appends at the end. A
     * numeric name outside 0..size throws inside insertElementAt and is swallowed, so the
     * component is silently not added at all, unlike add(int, int), which falls back to appending.
     */
    public void addLayoutComponent(String name, Component comp) {
        synchronized (comp.getTreeLock()) {
            int index = components.size();
            try {
                index = new Integer(name).intValue();
            } catch (NumberFormatException e) {
            }

            try {
                components.insertElementAt(comp, index);
            } catch (ArrayIndexOutOfBoundsException e) {

            }

        }
    }

    public void layoutContainer(Container parent) {
        layoutContainer(parent, orientation, wrapped);
    }

    /**
     * The minimum size is the size of the largest single entry plus the parent's insets, so it
     * does not depend on the parent's current size.
     */
    public Dimension minimumLayoutSize(Container parent) {
        synchronized (parent.getTreeLock()) {
            Dimension dim = new Dimension();

            if (orientation == VERTICAL)
                dim = minimumVerticalLayoutSize(parent);
            else
                dim = minimumHorizontalLayoutSize(parent);

            // Account for insets
            Insets insets = parent.getInsets();
            dim.width += insets.left + insets.right;
            dim.height += insets.top + insets.bottom;

            return dim;
        }
    }

    /**
     * Passing -1, -1 makes the range correction choose the whole list, so the preferred size
     * covers every entry on one unwrapped row or column.
     */
    public Dimension preferredLayoutSize(Container parent) {
    	synchronized (parent.getTreeLock()) {
	        Dimension dim = new Dimension();
	
	        if (orientation == VERTICAL)
	            dim = preferredVerticalLayoutSize(-1, -1);
	        else
	            dim = preferredHorizontalLayoutSize(-1, -1);
	
	        // Account for insets
	        Insets insets = parent.getInsets();
	        dim.width += insets.left + insets.right;
	        dim.height += insets.top + insets.bottom;
	
	        return dim;
    	}
    }

    public void removeLayoutComponent(Component comp) {
        synchronized (comp.getTreeLock()) {
            try {
                components.removeElement(comp);
            } catch (NullPointerException e) {
            }
        }
    }

    // This method returns the preferred size of the toolbar if the
    // orientation is vertical.
    //
    protected Dimension preferredVerticalLayoutSize(int from, int to) {
        // Sums heights along the column and takes the widest component, over entries in [from,
        // to). Spaces add height only.
        Dimension dim = new Dimension();

        int elements = 0;
        try {
            elements = components.size();
        } catch (NullPointerException e) {
        }

        // Correct input parameters
        from = (from >= 0 && from <= to && from <= elements) ? from : 0;
        to = (to >= 0 && to <= elements && to >= from) ? to : elements;

        for (int j = from; j < to; j++) {
            Object obj = components.elementAt(j);
            Dimension d;

            // If an integer, simply set the size of the gap.
            if (obj instanceof Integer) {
                d = new Dimension(0, ((Integer) obj).intValue());

                // If a component then get it's preferred size.
            } else if (obj instanceof Component) {
                // Hidden components still count here, while layoutContainerVertical gives them no
                // room, so the preferred size can exceed what is actually used.
                d = ((Component) obj).getPreferredSize();
                // We resize the width of the toolbar.
                dim.width = Math.max(d.width, dim.width);

                // unhandled size is 0,0 - handle it
            } else {
                d = new Dimension(0, 0);
            }

            dim.height += d.height;
        }

        // Add in the gap
        dim.height += (to - from - 1) * gap;

        return dim;
    }

    // This method returns the preferred size of the toolbar if the
    // orientation is horizontal.
    //
    protected Dimension preferredHorizontalLayoutSize(int from, int to) {
        // The mirror of the vertical case: widths are summed, and the height is the tallest
        // component.
        Dimension dim = new Dimension();

        int elements = 0;
        try {
            elements = components.size();
        } catch (NullPointerException e) {
        }

        // Correct input parameters
        from = (from >= 0 && from <= to && from <= elements) ? from : 0;
        to = (to >= 0 && to <= elements && to >= from) ? to : elements;

        for (int i = from; i < to; i++) {
            Object obj = components.elementAt(i);
            Dimension d;

            // If an integer, simply set the size of the gap.
            if (obj instanceof Integer) {
                d = new Dimension(((Integer) obj).intValue(), 0);
            } else if (obj instanceof Component) {
                d = ((Component) obj).getPreferredSize();
                // We resize the height of the toolbar
                dim.height = Math.max(d.height, dim.height);
            } else {
                d = new Dimension(0, 0);
            }

            dim.width += d.width;
        }

        // Add in the gap
        dim.width += (to - from - 1) * gap;

        return dim;
    }

    // This method returns the minimum size of the toolbar if the
    // orientation is vertical.
    //
    public Dimension minimumVerticalLayoutSize(Container parent) {
        Dimension dim = new Dimension();
        for (int j = 0; j < components.size(); j++) {
            Dimension d = preferredVerticalLayoutSize(j, j + 1);
            dim.width = Math.max(dim.width, d.width);
            dim.height = Math.max(dim.height, d.height);
        }

        return dim;
    }

    // This method returns the minimum size of the toolbar if the
    // orientation is horizontal.
    //
    public Dimension minimumHorizontalLayoutSize(Container parent) {
        Dimension dim = new Dimension();
        for (int i = 0; i < components.size(); i++) {
            Dimension d = preferredHorizontalLayoutSize(i, i + 1);
            dim.width = Math.max(dim.width, d.width);
            dim.height = Math.max(dim.height, d.height);
        }

        return dim;
    }

    // This is the main layout manger routine called by layoutContainer()
    //
    public void layoutContainer(Container parent, int orientation,
            boolean wrapping) {
    	synchronized (parent.getTreeLock()) {
	        // Starts from the parent's full size at the origin, then shrinks it by the insets to
	        // get the area that entries may occupy.
	        Rectangle bounds = new Rectangle(new Point(), parent.getSize());
	
	        // We must subtract the parent's insets
	        Insets insets = parent.getInsets();
	        bounds.x += insets.left;
	        bounds.y += insets.top;
	        bounds.width -= insets.left + insets.right;
	        bounds.height -= insets.top + insets.bottom;
	
	        // Wrapping takes precedence, and it lays out according to the orientation field, not
	        // the orientation argument.
	        if (wrapping)
	            layoutContainerWrapped(bounds);
	        else if (orientation == VERTICAL)
	            layoutContainerVertical(bounds, -1, -1);
	        else
	            layoutContainerHorizontal(bounds, -1, -1);
    	}
    }

    // This layout routine will cause the toolbar to wrapping the items to fit
    // the size of the parent.
    //
    protected void layoutContainerWrapped(Rectangle bounds) {

        int from = 0;
        int to = 0;
        int elements = 0;

        Rectangle row = new Rectangle();
        boolean processingDone = false;

        try {
            elements = components.size();
        } catch (NullPointerException e) {
        }

        to = elements;

        // Seed first row with parent position - row is a holder for
        // size of the bounds of the row we're processing
        //
        row.x = bounds.x;
        row.y = bounds.y;

        // Process the layout until the last component has been done.
        //
        if (orientation == VERTICAL) {

            while (!processingDone) {
                Dimension dim = preferredVerticalLayoutSize(from, to);

                // Iterate through components until the row fits into parent
                while (dim.height > bounds.height) {
                    to--;
                    dim = preferredVerticalLayoutSize(from, to);

                    // if to == from the row doesn't fit, force
                    // one element on row
                    if (to == from) {
                        to++;
                        dim = preferredVerticalLayoutSize(from, to);
                        break;
                    }

                }

                row.width = dim.width;
                row.height = dim.height;

                layoutContainerVertical(row, from, to);

                // Position the next row next to it
                row.x += dim.width + gap;

                // This is reached only once the run includes the last entry, and from moves to to,
                // so each entry is laid out exactly once.
                processingDone = (to >= elements) ? true : false;

                // Seed the next start with the index after the "to" of the
                // current row and the next "to" with the last element
                from = to;
                to = elements;

            }
        } else {
            // Same as above but with "x" and "width" swapped with "y"
            // and "height".
            //
            while (!processingDone) {
                Dimension dim = preferredHorizontalLayoutSize(from, to);

                while (dim.width > bounds.width) {
                    to--;
                    dim = preferredHorizontalLayoutSize(from, to);

                    if (to == from) {
                        to++;
                        dim = preferredHorizontalLayoutSize(from, to);
                        break;
                    }

                }

                row.width = dim.width;
                row.height = dim.height;

                layoutContainerHorizontal(row, from, to);

                processingDone = (to >= elements) ? true : false;

                row.y += dim.height + gap;
                from = to;
                to = elements;
            }
        }
    }

    // This is a vertical layout routine which does NOT wrap the items.
    protected void layoutContainerVertical(Rectangle bounds, int from, int to) {
        Point position = new Point(bounds.x, bounds.y);
        int elements = 0;

        try {
            elements = components.size();
        } catch (NullPointerException e) {
        }

        // Correct input parameters
        from = (from >= 0 && from <= to && from <= elements) ? from : 0;
        to = (to >= 0 && to <= elements && to >= from) ? to : elements;

        for (int j = from; j < to; j++) {
            Object obj = components.elementAt(j);
            Dimension d;

            // If an integer, simply add extra space.
            if (obj instanceof Integer) {
                d = new Dimension(0, ((Integer) obj).intValue());

                // If a component then get it's preferred size and
                // position it.
            } else if (obj instanceof Component && ((Component) obj).isVisible()) {
                d = ((Component) obj).getPreferredSize();
                ((Component) obj).setBounds(position.x
                        + (bounds.width - d.width) / 2, position.y, d.width,
                        d.height);
            } else {
                d = new Dimension(0, 0);
            }

            position.y += d.height + gap;
        }
    }

    // This is a horizontal layout routine which does NOT wrap the items.
    protected void layoutContainerHorizontal(Rectangle bounds, int from, int to) {
        Point position = new Point(bounds.x, bounds.y);
        int elements = 0;

        try {
            elements = components.size();
        } catch (NullPointerException e) {
        }

        // Correct input parameters
        from = (from >= 0 && from <= to && from <= elements) ? from : 0;
        to = (to >= 0 && to <= elements && to >= from) ? to : elements;

        for (int i = from; i < to; i++) {
            Object obj = components.elementAt(i);
            Dimension d;

            // If an integer, simply add extra space.
            if (obj instanceof Integer) {
                d = new Dimension(((Integer) obj).intValue(), 0);

                // If a component then get it's preferred size and
                // position it.
            } else if (obj instanceof Component && ((Component) obj).isVisible()) {
                d = ((Component) obj).getPreferredSize();
                ((Component) obj).setBounds(position.x, position.y + (bounds.height - d.height)/2, d.width,  d.height);
            } else {
                d = new Dimension(0, 0);
            }

            // A gap follows every entry, including the last, which does not affect placement.
            position.x += d.width + gap;
        }
    }

    // Init method.
    public ToolbarLayout() {
        // By default the layout is a single horizontal row without wrapping, with 1 pixel between
        // entries.
        orientation = HORIZONTAL;
        wrapped = false;
        gap = 1;
    }

}
