package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.io.Serializable;

/**
BoxLayout lays out a container by distributing elements
to top, bottom, left, and right sides of the container.	The
layout arranges the components in the order in which you add them to
the container. Use the layout constraints LEFT, TOP, RIGHT, and BOTTOM
to identify the side of the container on which to place the
component. You can also set the widths or heights of the left, right,
top, and bottom areas using the setLeftWidth, setTopHeight, etc. methods of
the layout.
<p>
The following example adds a Label to bottom and to left, a button
to top, and a panel to center.
<pre>
    // 1. create layout manager: BoxLayout gives relative sizes
    BoxLayout relLayout = new BoxLayout(10,10,20,20);

    // 2. create new panel with relative layout
    Panel panel = new Panel();
    panel.setLayout(relLayout);
    panel.setBackground(Color.black);

    // 3. add items to panel: Integer objects for left,top,right, and bottom
    panel.add(new Label("Bottom"), new Integer(BoxLayout.BOTTOM));
    panel.add(new Button("Top"), new Integer(BoxLayout.TOP));
    panel.add(new Label("Left"), new Integer(BoxLayout.LEFT));
</pre>
<p>
All the items to be laid out must have an integer constraint,
specifying BoxLayout.LEFT, BoxLayout.RIGHT,	BoxLayout.TOP,
or BoxLayout.BOTTOM to identify the side of the container on which
to place the component. If not specified, the default placement is center.
<p>
The maximum size of the layout is unbounded.
<p>
NOTE: Any non-public methods in this class may exist in subclasses,
but these methods are not available to clients.
<p>
@see com.ralnoro.visuals.AutoSizingGridLayout
@see java.awt.LayoutManager
@see java.awt.Container
*/
public class BoxLayout implements LayoutManager2,Serializable
{
    static final long serialVersionUID = -8945095518237210928L;

    /** No special placement desired for this component. Constraint = NONE */
    public static final int NONE = 0;

    /** Place component on left. Constraint = LEFT */
    public static final int LEFT = 1;

    /** Place component on right. Constraint = RIGHT */
    public static final int RIGHT = 2;

    /** Place component on top. Constraint = TOP */
    public static final int TOP = 4;

    /** Place component on bottom. Constraint = BOTTOM */
    public static final int BOTTOM = 8;

    /* items */
    Component top;
    Component bottom;
    Component right;
    Component left;
    Component center;

    /** The minimum height of the top region, in pixels. */
    int topHeight;

    /** The minimum height of the bottom region, in pixels. */
    int bottomHeight;

    /** The minimum width of the left region, in pixels. */
    int leftWidth;

    /** The minimum width of the right region, in pixels. */
    int rightWidth;

    /** Space between the top region and the center, in pixels. */
    int topBorder;

    /** Space between the bottom region and the center, in pixels. */
    int bottomBorder;

    /** Space between the left region and the center, in pixels. */
    int leftBorder;

    /** Space between the right region and the center, in pixels. */
    int rightBorder;

    /**
    Constructs a new BoxLayout with all borders zero.
    */
    public BoxLayout()
    {
        // All gaps are zero, and all minimum region sizes start at zero because the int fields
        // default to 0.
        this(0, 0, 0, 0);
    }

    /**
    Constructs a new BoxLayout with specified border widths:
    @param topGap The top border.
    @param bottomGap The bottom border.
    @param rightGap The right border.
    @param leftGap The left border.
    */
    public BoxLayout(int topGap, int bottomGap, int rightGap, int leftGap)
    {
        topBorder = topGap;
        bottomBorder = bottomGap;
        rightBorder = rightGap;
        leftBorder = leftGap;
    }

    /**
    Get the top border.
    @return The top border.
    */
    public int getTopBorder()
    {
        return(topBorder);
    }

    /**
    Set the top border.
    @param size The top border.
    */
    public void setTopBorder(int size)
    {
        topBorder = size;
    }

    /**
    Get the bottom border.
    @return The bottom border.
    */
    public int getBottomBorder()
    {
        return(bottomBorder);
    }

    /**
    Set the bottom border.
    @param size The bottom border.
    */
    public void setBottomBorder(int size)
    {
        bottomBorder = size;
    }

    /**
    Get the right border.
    @return Get the right border.
    */
    public int getRightBorder()
    {
        return(rightBorder);
    }

    /**
    Set the right border.
    @param size The right border.
    */
    public void setRightBorder(int size)
    {
        rightBorder = size;
    }

    /**
    Get the left border.
    @return Get the left border.
    */
    public int getLeftBorder()
    {
        return(leftBorder);
    }

    /**
    Set the left border.
    @param size The left border.
    */
    public void setLeftBorder(int size)
    {
        leftBorder = size;
    }

    /**
    Get the top height.
    @return The top height.
    */
    public int getTopHeight()
    {
        return(topHeight);
    }

    /**
    Set the top height.
    @param size The top height.
    */
    public void setTopHeight(int size)
    {
        topHeight = size;
    }

    /**
    Get the bottom height.
    @return The bottom height.
    */
    public int getBottomHeight()
    {
        return(bottomHeight);
    }

    /**
    Set the bottom height.
    @param size The bottom height.
    */
    public void setBottomHeight(int size)
    {
        bottomHeight = size;
    }

    /**
    Get the right width.
    @return The right width.
    */
    public int getRightWidth()
    {
        return(rightWidth);
    }

    /**
    Set the right width.
    @param size The right width.
    */
    public void setRightWidth(int size)
    {
        rightWidth = size;
    }

    /**
    Get the left width.
    @return The left width.
    */
    public int getLeftWidth()
    {
        return(leftWidth);
    }

    /**
    Set the left width.
    @param size The left width.
    */
    public void setLeftWidth(int size)
    {
        leftWidth = size;
    }

    /**
    Moves a managed component to another region, swapping it with
    the component currently placed there.
    @param comp The component to move.
    @param newOrientation The target region (NONE, LEFT, RIGHT, TOP or BOTTOM).
    */
    public void changeOrientation(Component comp,int newOrientation)
    {
        // Locks the moved component's tree lock, which is expected to be the container's shared
        // AWT lock.
        synchronized (comp.getTreeLock())
        {
            int prevOrientation;
            Component oldComp = null;

            // First remove the component from its current spot
            if (top != null && comp.equals(top))
            {
                prevOrientation = TOP;
                top = null;
            }
            else if (bottom != null && comp.equals(bottom))
            {
                prevOrientation = BOTTOM;
                bottom = null;
            }
            else if (left != null && comp.equals(left))
            {
                prevOrientation = LEFT;
                left = null;
            }
            else if (right != null && comp.equals(right))
            {
                prevOrientation = RIGHT;
                right = null;
            }
            else if (center != null && comp.equals(center))
            {
                prevOrientation = NONE;
                center = null;
            }
            else return;


            // Get the component currently at the location we are moving to.
            // This may be null.
            switch (newOrientation)
            {
                case TOP:
                {
                    oldComp = top;
                    top = comp;
                    break;
                }
                case BOTTOM:
                {
                    oldComp = bottom;
                    bottom = comp;
                    break;
                }
                case LEFT:
                {
                    oldComp = left;
                    left = comp;
                    break;
                }
                case RIGHT:
                {
                    oldComp = right;
                    right = comp;
                    break;
                }
                case NONE:
                {
                    oldComp = center;
                    center = comp;
                    break;
                }
            }

            // Put the other component back in the space the
            // moving component was removed from.

            if (prevOrientation != newOrientation)
            switch (prevOrientation)
            {
                case TOP:
                {
                    top = oldComp;
                    break;
                }
                case BOTTOM:
                {
                    bottom = oldComp;
                    break;
                }
                case LEFT:
                {
                    left = oldComp;
                    break;
                }
                case RIGHT:
                {
                    right = oldComp;
                    break;
                }
                case NONE:
                {
                    center = oldComp;
                    break;
                }
            }

        }
    }

    /**
    Adds the specified component to the layout, using the
    specified Integer constraint (LEFT,TOP,RIGHT,BOTTOM,or NONE).
    @param comp the component to be added
    @param constraints an Integer object
    @see java.awt.Container#add(Component, Object)
    */
    public void addLayoutComponent(Component comp, Object constraints)
    {
        // Locks on comp's tree lock, so a null component throws before any constraint is checked.
        synchronized (comp.getTreeLock())
        {
            Integer	idx;
            int		index;
            if ((constraints == null) || (constraints instanceof String)
                    || (constraints instanceof Integer))
            {
                if (constraints == null)
                {
                    idx = new Integer(0);
                }
                else if (constraints instanceof String)
                {
                    // A String constraint must parse as an integer; a name such as "North" throws
                    // NumberFormatException.
                    idx = new Integer((String)constraints);
                }
                else
                {
                    idx = (Integer)constraints;
                }
                index = idx.intValue();
                switch(index)
                {
                    case TOP:
                        top = comp;
                        break;
                    case BOTTOM:
                        bottom = comp;
                        break;
                    case LEFT:
                        left = comp;
                        break;
                    case RIGHT:
                        right = comp;
                        break;
                    // Any value that is not TOP, BOTTOM, LEFT or RIGHT, including NONE, 0 and
                    // unknown numbers, goes to center.
                    default:
                        center = comp;
                }
                return;
            }
            throw new IllegalArgumentException(
                "cannot add to layout: constraint must be an Integer (or null)");
        }
    }

    /**
     *Obsolete but required to fulfill LayoutManager interface.
     **/
    public void addLayoutComponent(String name, Component comp)
    {
        // Forwards the name as a String constraint, so the name must be a numeric string or null.
        addLayoutComponent(comp, name);
    }

    /**
     * Removes the specified component from the layout.
     * @param comp the component to be removed
     **/
    public void removeLayoutComponent(Component comp)
    {
        synchronized (comp.getTreeLock())
        {
            // Compares by identity and clears only the first matching region.
            if (comp == center)
            {
                center = null;
            }
            else if (comp == top)
            {
                top = null;
            }
            else if (comp == bottom)
            {
                bottom = null;
            }
            else if (comp == right)
            {
                right = null;
            }
            else if (comp == left)
            {
                left = null;
            }
        }
    }

    /**
    Calculates the minimum size dimensions for the specified
    container, given the components it contains.
    @param target the component which needs to be laid out
    @see java.awt.Container
    */
    public Dimension minimumLayoutSize(Container target)
    {
        synchronized (target.getTreeLock())
        {
            Dimension 	dim = new Dimension(0, 0);
            Insets    	insets = target.getInsets();
            Dimension 	d;
            int         sideWidth = 0;
            // Center is added first and sets the starting height. The sides then add width and
            // take the larger height. For example, center 50x20, right 10x30 with rightBorder 5
            // gives 65x30.
            if (center != null && center.isVisible())
            {
                d = center.getMinimumSize();
                    dim.width += d.width;
                dim.height = d.height;
            }
            if (right != null && right.isVisible())
            {
                d = right.getMinimumSize();
                    dim.width += Math.max(d.width, rightWidth);
                sideWidth += Math.max(d.width, rightWidth);
                dim.width += rightBorder;
                if (dim.height < d.height)
                {
                    dim.height = d.height;
                }
            }
            if (left != null && left.isVisible())
            {
                d = left.getMinimumSize();
                    dim.width += Math.max(d.width, leftWidth);
                sideWidth += Math.max(d.width, leftWidth);
                dim.width += leftBorder;
                if (dim.height < d.height)
                {
                    dim.height = d.height;
                }
            }
            // Top and bottom add height and widen the running width to their own width plus the
            // side widths, as they are laid out over the center column only.
            if (top != null && top.isVisible())
            {
                d = top.getMinimumSize();
                    dim.height += Math.max(d.height, topHeight);
                dim.height += topBorder;
                if (dim.width < d.width + sideWidth)
                {
                    dim.width = d.width + sideWidth;
                }
            }
            if (bottom != null && bottom.isVisible())
            {
                d = bottom.getMinimumSize();
                    dim.height += Math.max(d.height, bottomHeight);
                dim.height += bottomBorder;
                if (dim.width < d.width + sideWidth)
                {
                    dim.width = d.width + sideWidth;
                }
            }
            // Container insets are added last, around the combined content size.
            dim.width += insets.left + insets.right;
            dim.height += insets.top + insets.bottom;
            return(dim);
        }
    }

    /**
    Calculates the preferred size dimensions for the specified
    container, given the components it contains.
    @param target the component to be laid out
    @see java.awt.Container#preferredLayoutSize
    */
    public Dimension preferredLayoutSize(Container target)
    {
        Dimension  dim;
        synchronized (target.getTreeLock())
        {
            dim = new Dimension(0, 0);
            Insets     insets = target.getInsets();
            Dimension  d;
            int        sideWidth = 0;
            // Preferred sizing follows the accumulation of minimumLayoutSize, using preferred
            // sizes raised to the configured region minimums, and top and bottom also span the
            // side widths.
            if (center != null && center.isVisible())
            {
                d = center.getPreferredSize();
                dim.width  = d.width;
                dim.height = d.height;
            }
            if (right != null && right.isVisible())
            {
                d = right.getPreferredSize();
                dim.width  += Math.max(d.width, rightWidth);
                sideWidth  += Math.max(d.width, rightWidth);
                dim.width  += rightBorder;
                if (dim.height < d.height)
                {
                    dim.height = d.height;
                }
            }
            if (left != null && left.isVisible())
            {
                d = left.getPreferredSize();
                dim.width += Math.max(d.width, leftWidth);
                sideWidth += Math.max(d.width, leftWidth);
                dim.width += leftBorder;
                if (dim.height < d.height)
                {
                    dim.height = d.height;
                }
            }
            if (top != null && top.isVisible())
            {
                d = top.getPreferredSize();
                dim.height += Math.max(d.height, topHeight);
                dim.height += topBorder;
                if (dim.width < d.width + sideWidth)
                {
                    dim.width = d.width + sideWidth;
                }
            }
            if (bottom != null && bottom.isVisible())
            {
                d = bottom.getPreferredSize();
                dim.height += Math.max(d.height, bottomHeight);
                dim.height += bottomBorder;
                if (dim.width < d.width + sideWidth)
                {
                    dim.width = d.width + sideWidth;
                }
            }
            dim.width  += insets.left + insets.right;
            dim.height += insets.top + insets.bottom;
        }
        return(dim);

    }

    /**
     * Returns the maximum dimensions for this layout given the components
     * in the specified target container.
     * @param target the component which needs to be laid out
     * @see Container
     */
    public Dimension maximumLayoutSize(Container target)
    {
        // Integer.MAX_VALUE on both axes, so the layout sets no upper bound.
        return new Dimension(0x7FFFFFFF, 0x7FFFFFFF);
    }

    /**
     * Returns the alignment along the x axis.  This specifies how
     * the component would like to be aligned relative to other
     * components.  The value should be a number between 0 and 1
     * where 0 represents alignment along the origin, 1 is aligned
     * the furthest away from the origin, 0.5 is centered, etc.
     */
    public float getLayoutAlignmentX(Container target)
    {
        return 0.5f;
    }

    /**
     * Returns the alignment along the y axis.  This specifies how
     * the component would like to be aligned relative to other
     * components.  The value should be a number between 0 and 1
     * where 0 represents alignment along the origin, 1 is aligned
     * the furthest away from the origin, 0.5 is centered, etc.
     */
    public float getLayoutAlignmentY(Container target)
    {
        return 0.5f;
    }

    /**
     * Invalidates the layout, indicating that if the layout manager
     * has cached information it should be discarded.
     */
    public void invalidateLayout(Container target)
    {
    }

    /**
    Lays out the specified container using the relative layout algorithm.
    @param parent the component which needs to be laid out
    @see java.awt.Container
    */
    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets 	insets = parent.getInsets();
            Dimension 	parentSize = parent.getSize();
            Dimension   centerSize = new Dimension();
            boolean 	topVisible,rightVisible,leftVisible,bottomVisible;
            int 	topGap = 0,bottomGap = 0,rightGap = 0,leftGap = 0;
            int 	topMax = 0,bottomMax = 0,rightMax = 0,leftMax = 0;

            topVisible = false;
            rightVisible = false;
            leftVisible = false;
            bottomVisible = false;
            // Each side region takes the larger of its preferred extent and its configured
            // minimum. Its gap is counted only when the component is visible.
            if (top != null && top.isVisible())
            {
                topMax = Math.max(top.getPreferredSize().height, topHeight);
                topGap = topBorder;
                topVisible = true;
            }
            if (bottom != null && bottom.isVisible())
            {
                bottomMax = Math.max(bottom.getPreferredSize().height, bottomHeight);
                bottomGap = bottomBorder;
                bottomVisible = true;
            }
            if (left != null && left.isVisible())
            {
                leftMax = Math.max(left.getPreferredSize().width, leftWidth);
                leftGap = leftBorder;
                leftVisible = true;
            }
            if (right != null && right.isVisible())
            {
                rightMax = Math.max(right.getPreferredSize().width, rightWidth);
                rightGap = rightBorder;
                rightVisible = true;
            }
            // The center area is whatever the parent size leaves after the side extents and
            // insets. Gaps are not subtracted here; they only shrink the center component. For
            // example, parent 200 wide with left 30, right 20 and insets 5+5 gives a center width
            // of 140.
            centerSize.width = parentSize.width - (leftMax + rightMax + insets.left + insets.right);
            centerSize.height = parentSize.height - (topMax + bottomMax + insets.top + insets.bottom);
            if (topVisible)
            {
                // Top and bottom span only the center column, between left and right. Left and
                // right span only the center height, so the corners stay empty.
                top.setBounds(insets.left + leftMax, insets.top,
                        centerSize.width, topMax);
            }
            if (bottomVisible)
            {
                bottom.setBounds(insets.left + leftMax, insets.top + topMax + centerSize.height,
                    centerSize.width, bottomMax);
            }
            if (leftVisible)
            {
                left.setBounds(insets.left, insets.top + topMax,
                        leftMax, centerSize.height);
            }
            if (rightVisible)
            {
                right.setBounds(insets.left + leftMax + centerSize.width, insets.top + topMax,
                        rightMax, centerSize.height);
            }
            if (center != null && center.isVisible())
            {
                // The center is inset by the gaps on each side. The result can go negative when
                // the parent is too small, because nothing clamps it.
                center.setBounds(insets.left + leftMax + leftGap,
                                 insets.top + topMax + topGap,
                                 centerSize.width - leftGap - rightGap,
                                 centerSize.height - topGap - bottomGap);
            }
        }
    }

    /**
    Returns the string representation of this BoxLayout's values.
    @return    a string representation of this BoxLayout.
    */
    public String toString()
    {
        return(getClass().getName());
    }
}
