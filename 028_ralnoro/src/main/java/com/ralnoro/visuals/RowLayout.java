/*
 * Lays out a container's components in rows that run along one of four directions, with components
 * sorted into numbered groups by their add constraint and each group broken into rows that fit the
 * available length. Every layoutContainer call first measures rows with getRowCount, which stores
 * Row ranges on each Group (or a single row on the combined allGroups list in single-row style),
 * then places each row with layoutRow, stepping the row origin by rowHeight plus rowSpacing.
 * startIndex marks the first component laid out, and layoutRow writes endIndex as the last one it
 * placed, so the increment and decrement methods can move that window through a container too
 * small for every component. preferredLayoutSize samples only thresholdCount components per group,
 * and in multi-row style it multiplies by the rowCount left from the previous layout. Only
 * components registered through addLayoutComponent with a null, Integer or numeric String
 * constraint are measured and placed.
 */
package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

/**
* <p>
* The java.awt.FlowLayout class is a useful layout manager when responsive
* design is necessary. However, FlowLayout is only ideal for user interfaces
* with the left-to-right flow of components. Additionally, the only attribute used
* in FlowLayout that can be set to further refine how components are positioned
* is the alignment setting.
* </p>
* <p>
* RowLayout attempts to provide responsive and customizable capabilities to
* any user interface design. With this in mind, capabilities like top-to-bottom
* component arrangement and right-to-left component arrangement have been added.
* Also, spacing and placement capabilities can be altered. Lastly, 
* <code>RowLayout.getAllGroups()</code> allows proxy classes to set the components
* in the container in such a way that components can be arranged in any direction/rows
* all while maintaining a FlowLayout appearance.
* </p>
* <p>
* RowLayout has the following additional features:
* </p>
* <ul>
* <li>left-to-right, right-to-left, top-to-bottom, bottom-to-top directions</li>
* <li>single row or multiple rows can be arranged in any direction</li>
* <li>the ability to know how many components can fit on a single row of the 
* container that it is controlling</li>
* <li>an intial offset threshold can be set to help alleviate unneccesary processing for containers
* with a large number of components</li>
* </ul>
*/ 
public class RowLayout implements    LayoutManager2, 
                                Direction, 
                                Sizing, 
                                Justification, 
                                Serializable 
{
    static final long serialVersionUID = -5775922319625941510L;
    /**
     * The direction values are distinct bits, so fillFrom can combine them with |; layoutRow tests
     * fillFrom against TOP|LEFT (mask 5) to decide whether a row is filled backward from its far
     * end.
     */
    public static final int NONE   = 0;
    public static final int TOP    = 4;
    public static final int BOTTOM = 8;
    public static final int LEFT   = 1;
    public static final int RIGHT  = 2;

    /**
     * Margins sit inside the container's Insets; layoutContainer and incrementEndIndex subtract
     * both from the container size, while minimumLayoutSize adds only the Insets and the multi-row
     * branch of preferredLayoutSize adds neither.
     */
    int rightMargin;
    int leftMargin;
    int topMargin;
    int bottomMargin;
    /**
     * spacing is the gap between neighbouring components inside a row; rowSpacing is the gap
     * between consecutive rows.
     */
    int spacing;
    int rowSpacing;
    /**
     * With SINGLEROW each component uses its own size (minimum size when rows are measured and
     * placed, preferred size in preferredLayoutSize); with MULTIROW every component takes the
     * uniform size from getMaximumSize.
     */
    int compSizing;
    int justification;
    int orientation;
    int fillFrom;
    int rowStyle;
    /**
     * Cross-row size of every row, recomputed by each layoutContainer call from the inner size,
     * rowSpacing and rowCount.
     */
    int rowHeight;
    /**
     * In multi-row style the group at firstGroup, and the row at firstRow inside it, are laid out
     * first; getAllGroups also lists their components first.
     */
    int firstGroup;
    int firstRow;
    /**
     * Row count from the latest layoutContainer; it starts at 1 so preferredLayoutSize has a
     * multiplier before any layout has run.
     */
    int rowCount;
    int prevStartIndex;
    /**
     * startIndex indexes allGroups.components in single-row style and is applied to the first
     * group in the list in multi-row style; endIndex is overwritten by layoutRow with the last
     * component index it reached.
     */
    int startIndex;
    int endIndex;
    /**
     * Number of components per group sampled by preferredLayoutSize; -1 samples every component.
     */
    int thresholdCount;
    /**
     * Group objects in the order their constraint indexes created them, each holding its
     * components and, after a multi-row layout, its Row ranges.
     */
    Vector groups;
    /**
     * One Point per row laid out by the latest layoutContainer, holding that row's origin before
     * justification offsets.
     */
    Vector rowStartPositions;
    /**
     * Every registered component in add order, or container order after reorderComponents; in
     * single-row style its rows hold the one measured row.
     */
    Group allGroups;
    /**
     * Uniform component size used when compSizing is MULTIROW; it starts as 0x0 and is null only
     * after setComponentSize(null).
     */
    Dimension componentSize;

    /**
     * These two values serve both rowStyle and compSizing.
     */
    public static final int SINGLEROW = 0;
    public static final int MULTIROW = 1;

    public RowLayout() 
    {
        // Defaults: per-component sizing, justification 1, orientation TOP, fillFrom RIGHT|TOP
        // (whose TOP bit makes rows fill backward), a single row, and no spacing or margins.
        this(SINGLEROW, 1, TOP, RIGHT|TOP, SINGLEROW, 0, 0, 0, 0, 0, 0); 
    }

    public RowLayout(int compSizing, int justification, int orientation,
                  int fillFrom, int rowStyle, int spacing, int rowSpacing) 
    {
        this(compSizing, justification, orientation, fillFrom, rowStyle, 
                                   spacing, rowSpacing, 0, 0, 0, 0);
    }

    /**
     * Only stores settings; groups, rows and indexes start empty, rowCount starts at 1 and
     * thresholdCount at 2, so preferredLayoutSize samples the first two components of each group
     * until changed.
     */
    public RowLayout(int compSizing, int justification, int orientation, 
        int fillFrom, int rowStyle, int spacing, int rowSpacing, int rightMargin, 
        int leftMargin, int topMargin, int bottomMargin) 
    {

        this.rightMargin = rightMargin;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.spacing = spacing;
        this.rowSpacing = rowSpacing;
        this.compSizing = compSizing;
        this.justification = justification;
        this.orientation = orientation;
        this.fillFrom = fillFrom;
        this.rowStyle = rowStyle;
        this.startIndex = 0;
        this.endIndex = 0;
        this.firstRow = 0;
        this.rowCount = 1;
        this.rowStartPositions = new Vector();
        this.groups = new Vector();
        this.allGroups = new Group();
        this.componentSize = new Dimension();
        this.thresholdCount = 2;
    }

    public int getStartIndex() 
    {
        return startIndex;
    }
    

    public int getEndIndex() 
    {
        return endIndex;
    }

    /**
     * Returns the stored instance itself, so changing its fields changes the size used by later
     * layouts.
     */
    public java.awt.Dimension getComponentSize() 
    {
        return componentSize;
    }

    /**
     * Gives the uniform component size: componentSize when MULTIROW sizing has one, otherwise the
     * largest minimum size over all registered components, visible or not.
     */
    protected java.awt.Dimension getMaximumSize() 
    {
        int size = allGroups.components.size();
        Dimension max = new Dimension(0,0);

        if (compSizing == MULTIROW && componentSize != null) 
        {
            // A copy is returned so callers such as minimumLayoutSize can add insets without
            // altering componentSize.
            return new Dimension(componentSize);
        }

        // Width and height maxima are taken separately, so the result can exceed every single
        // component: minimums 30x10 and 20x40 give 30x40.
        for (int i=0; i<size; i++) 
        {
            Dimension d = ((Component)allGroups.components.elementAt(i)).getMinimumSize();

            if (max.width < d.width) 
            {
                max.width = d.width;
            }

            if (max.height < d.height) 
            {
                max.height = d.height;
            }

        }

        return max;
    }

    public int getFillFrom() 
    {
        return fillFrom;
    }

    public int getJustification() 
    {
        return justification;
    }

    public int getBottomMargin() 
    {
        return bottomMargin;
    }

    public int getLeftMargin() 
    {
        return leftMargin;
    }

    public int getRightMargin() 
    {
        return rightMargin;
    }

    public int getTopMargin() 
    {
        return topMargin;
    }

    public int getOrientation() 
    {
        return orientation;
    }

    /**
     * Returns the first group containing comp, or 0 when no group does, which looks the same as
     * membership in group 0.
     */
    public int getGroupIndex(Component comp) 
    {
        for (int i=0; i<groups.size(); i++) 
        {
            if (((Group)groups.elementAt(i)).components.contains(comp)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * comp is a component index within the group, matched against half-open Row ranges from the
     * latest layout; -1 means no row covers it, for example an index before startIndex in
     * multi-row style.
     */
    public int getRowIndex(int groupIndex, int comp) 
    {
        int z;
        Group g = ((Group)groups.elementAt(groupIndex));

        for (z=0; z<g.rows.size(); z++) 
        {
            Row r = (Row)g.rows.elementAt(z);

            if (r.start <= comp && r.end > comp) 
            {
                break;
            }
        }

        if (z == g.rows.size()) 
        {
            return -1;
        }

        return z;
    }

    /**
     * Returns the group's live component Vector, so edits to it change what the layout places; an
     * out-of-range index throws.
     */
    public java.util.Vector getGroup(int index) 
    {
        Group g = (Group) groups.elementAt(index);
        return g.components;
    }

    public int getGroupCount() 
    {
        return groups.size();
    }

    /**
     * Orders components for re-adding: the components of row firstRow in firstGroup, then the rest
     * of firstGroup, then every other group in order. firstGroup and firstRow must name an
     * existing group and row, so the rows must already have been built by a multi-row layout.
     */
    public java.util.Vector getAllGroups() 
    {
        Vector v = new Vector();

        for (int i=0; i<groups.size(); i++) 
        {
            // firstGroup is skipped here and placed at the front afterwards.
            if (i == firstGroup) 
            {
                continue;
            }

            Group gr = (Group) groups.elementAt(i);
            Vector sub = gr.components;

            for (int j=0; j<sub.size(); j++) 
            {
                v.addElement(sub.elementAt(j));
            }

        }

        Group gr = (Group) groups.elementAt(firstGroup);
        Vector sub = gr.components;
        Row r = (Row)((Group)groups.elementAt(firstGroup)).rows.elementAt(firstRow);
        Vector e = new Vector();

        // Walking backward and inserting at position 0 keeps the non-row components in ascending
        // order; the row components are collected into e, highest index first.
        for (int i=sub.size()-1; i>=0; i--) 
        {
            if (r.start <= i && r.end > i) 
            {
                e.addElement(sub.elementAt(i));
            } 
            else 
            {
                v.insertElementAt(sub.elementAt(i),0);
            }

        }

        // Inserting e's elements at 0 one by one restores ascending order at the front. Example:
        // group [a,b,c,d] with firstRow covering 2..3 and another group [x] gives [c,d,a,b,x].
        for (int i=0; i<e.size(); i++) 
        {
            v.insertElementAt(e.elementAt(i),0);
        }

        return v;
    }

    /**
     * Returns the number of rows that the Group <code>groupIndex</code> is 
     * arranged.
     *
     * @param groupIndex the index number of the Group
     * @see getGroupCount
     */
    public int getRowCount(int groupIndex) 
    {
        // Rows come from the latest multi-row layout; a single-row layout rebuilds only allGroups'
        // row, so group rows then keep their earlier contents or stay empty.
        Vector v = ((Group)groups.elementAt(groupIndex)).rows;
        return v.size();
    }

    public int getRowHeight() 
    {
        return rowHeight;
    }

    public int getRowSpacing() 
    {
        return rowSpacing;
    }

    /**
     * Returns the live Vector rebuilt by each layoutContainer: one copy per row in layout order
     * (firstGroup and firstRow first), or a single point in single-row style.
     */
    public java.util.Vector getRowStartPositions() 
    {
        return rowStartPositions;
    }

    public int getRowStyle() 
    {
        return rowStyle;
    }

    public int getSizing() 
    {
        return compSizing;
    }

    public int getSpacing() 
    {
        return spacing;
    }

    /**
     * null clears the uniform size; otherwise the values are copied into the stored Dimension,
     * creating it if needed, and that stored instance is returned.
     */
    public java.awt.Dimension setComponentSize(java.awt.Dimension d) 
    {
        if (d == null) 
        {
            componentSize = null;
        } 
        else if (componentSize == null) 
        {
            componentSize = new Dimension(d);
        } 
        else 
        {
            componentSize.width = d.width;
            componentSize.height = d.height;
        }

        return componentSize;
    }

    public void setFillFrom(int fillFrom) 
    {
        this.fillFrom = fillFrom;
    }

    public void setTopMargin(int margin) 
    {
        topMargin = margin;
    }

    public void setBottomMargin(int margin) 
    {
        bottomMargin = margin;
    }

    public void setRightMargin(int margin) 
    {
        rightMargin = margin;
    }

    public void setLeftMargin(int margin) 
    {
        leftMargin = margin;
    }

    public void setJustification(int just) 
    {
        justification = just;
    }

    public void setOrientation(int orientation) 
    {
        this.orientation = orientation;
    }

    public void setRowStyle(int rows) 
    {
        rowStyle = rows;
    }

    public void setRowSpacing(int spacing) 
    {
        rowSpacing = spacing;
    }

    /**
     * Read only by layoutContainer and getAllGroups; no range check is made, and when firstRow is
     * above 0 layoutContainer requires this to be an existing group index.
     */
    public void setFirstGroup(int group) 
    {
        firstGroup = group;
    }

    /**
     * Row index inside firstGroup; 0 leaves the row order unchanged, and an index at or past the
     * group's row count is ignored by layoutContainer.
     */
    public void setFirstRow(int row) 
    {
        firstRow = row;
    }

    public void setSizing(int sizing) 
    {
        compSizing = sizing;
    }

    public void setSpacing(int spacing) 
    {
        this.spacing = spacing;
    }

    /**
     * True when some component before startIndex is visible; always false while startIndex is at
     * or past the component count.
     */
    public boolean isDecrementable() 
    {
        int size = allGroups.components.size();

        for (int i=startIndex-1; i >= 0; i--) 
        {

            if (startIndex < size && 
               ((Component)allGroups.components.elementAt(i)).isVisible()) 
            {
                return true;
            }

        }

        return false;
    }

    /**
     * True when some component after endIndex, as left by the latest layout, is visible.
     */
    public boolean isIncrementable() 
    {
        int size = allGroups.components.size();

        for (int i=endIndex+1; i < size; i++) 
        {
            if (((Component)allGroups.components.elementAt(i)).isVisible()) 
            {
                return true; 
            }
        }

        return false;
    }

    /**
     * Moves startIndex forward to a visible component; startIndex must index an existing
     * component, otherwise elementAt throws.
     */
    public void incrementStartIndex() 
    {
        int size = allGroups.components.size();
        boolean invisible = true;

        if (((Component)allGroups.components.elementAt(startIndex)).isVisible()) 
        {
            invisible = false; 
        }

        for (int i=startIndex+1; i < size; i++) 
        {
            Component c = (Component)allGroups.components.elementAt(i);

            // From a visible start this takes the next visible component; from a hidden start the
            // first visible one only clears the flag and the second is taken. Example: visibility
            // [V,H,V,V] moves 0 to 2 but moves 1 to 3.
            if (c.isVisible() && invisible == false) 
            {
                startIndex = i;
                return;
            }

            if (c.isVisible() && invisible == true) 
            {
                invisible = false; 
            }
        }

        // With no qualifying visible component, startIndex still advances one step while it stays
        // inside the list.
        if ((startIndex + 1) < size) 
        {
            startIndex++;
        }
    }

    /**
     * Shifts the visible window forward by one component, moving startIndex past as few leading
     * components as needed for the component after endIndex to fit.
     */
    public void incrementEndIndex() 
    {
        int size = allGroups.components.size();

        // Does nothing unless endIndex is a valid index with a component after it.
        if (!((endIndex + 1) < size && endIndex >= 0)) 
        {
            return;
        }

        Component c = (Component)allGroups.components.elementAt(endIndex);
        Component n = (Component)allGroups.components.elementAt(endIndex+1);
        // The free space is measured inside the parent container, so an unparented component
        // leaves both indexes unchanged.
        Container container = c.getParent();

        if (container == null) 
        {
            return;
        }

        java.awt.Insets insets = container.getInsets();
        Dimension avail = new Dimension();
        Dimension size2 = container.getSize();
        avail.height = size2.height - insets.top - insets.bottom - topMargin - bottomMargin;
        avail.width = size2.width - insets.left - insets.right - leftMargin - rightMargin;
        Rectangle bounds = c.getBounds();
        // x and y are the room left after the current last component's far edges within the inner
        // area.
        int x = avail.width - (bounds.x + bounds.width);
        int y = avail.height - (bounds.y + bounds.height);
        Dimension prefSize = n.getPreferredSize();

        // With uniform sizing the incoming component is measured by componentSize instead of its
        // preferred size.
        if (compSizing == MULTIROW) 
        {
            prefSize = componentSize;
        }

        Dimension trueAvail = new Dimension(x,y);
        int i = startIndex;

        // Each visible component from startIndex onward frees its size plus spacing until the next
        // component fits. Example: x = 10, next width 30, spacing 5 and a first component of width
        // 20 give 35 at i = startIndex, so startIndex becomes startIndex + 1.
        for (; i < endIndex+1; i++) 
        {
            c = (Component)allGroups.components.elementAt(i);
            Dimension compSize = c.getPreferredSize();

            if (compSizing == MULTIROW) 
            {
                compSize = componentSize;
            }

            if (c.isVisible()) 
            {
                trueAvail.width += compSize.width + spacing;
                trueAvail.height += compSize.height + spacing;
            }

            // TOP and BOTTOM rows run horizontally, so only width decides the fit; LEFT and RIGHT
            // rows run vertically, so height does.
            if ((orientation == TOP || orientation == BOTTOM) && 
                    prefSize.width <= trueAvail.width) 
            {
                break;
            }

            if ((orientation == LEFT || orientation == RIGHT) && 
                    prefSize.height <= trueAvail.height) 
            {
                startIndex = i+1;
                endIndex++;
                return;
            }

        }

        // Nothing freed enough room, so the new window begins and ends at the incoming component.
        if (i >= endIndex + 1) 
        {
            startIndex = endIndex + 1;
            endIndex++;
            return;
        }

        startIndex = i + 1;
        endIndex++;
        return;
    }

    /**
     * Mirror of incrementStartIndex walking backward: from a hidden start the nearest visible
     * component is passed over, and otherwise startIndex just steps down one while above 0.
     */
    public void decrementStartIndex() 
    {
        boolean invisible = true;

        if (((Component)allGroups.components.elementAt(startIndex)).isVisible()) 
        {
            invisible = false; 
        }

        for (int i=startIndex-1; i >= 0; i--) 
        {
            Component c = (Component)allGroups.components.elementAt(i);

            if (c.isVisible() && invisible == false) 
            {
                startIndex = i;
                return;
            }

            if (c.isVisible() && invisible == true) 
            {
                invisible = false; 
            }
        }

        if (startIndex > 0) 
        {
            startIndex--;
        }

    }

    /**
     * Out-of-range indexes, including negatives, reset to 0 instead of being clamped.
     */
    public void setStartIndex(int index) 
    {
        startIndex = index;

        if (startIndex >= allGroups.components.size() || startIndex < 0) 
        {
            startIndex = 0;
        }

    }

    /**
     * Rebuilds allGroups and every group in the container's current child order while each
     * component keeps its group; registered components no longer in the container are dropped from
     * both.
     */
    public void reorderComponents(Container container) 
    {
        synchronized (container.getTreeLock()) 
        {
            if (allGroups.components.size() > 0) 
            {
                // Returns early when the first registered component belongs to another container.
                if (((Component)allGroups.components.elementAt(0)).getParent() != container) 
                {
                    return;
                }

                Vector v = new Vector();
                Group g = new Group();

                // The same number of groups is kept, even if some end up empty; the new groups
                // have no rows until the next layout.
                for (int i=0; i<groups.size(); i++) 
                {
                    v.addElement(new Group());
                }

                // getComponents gives the container's child order, which becomes the new component
                // order.
                Component[] ca = container.getComponents();

                for (int i=0; i<ca.length; i++) 
                {
                    if (allGroups.components.contains(ca[i])) 
                    {
                        g.components.addElement(ca[i]);

                        for (int j=0; j<groups.size(); j++) 
                        {
                            if (((Group)groups.elementAt(j)).components.contains(ca[i])) 
                            {
                                ((Group)groups.elementAt(j)).components.removeElement(ca[i]);
                                ((Group)v.elementAt(j)).components.addElement(ca[i]);
                                break;
                            }
                        }
                    }
                }

                // The new structures replace the old ones only after every component has been
                // sorted.
                allGroups.removeAllElements();
                allGroups = g;
                groups.removeAllElements();
                groups = v;
            }
        }
    }

    /**
     * Adds the specified component to the layout, using the specified
     * group constraint object.
     * @param comp the component to be added
     * @param constraints where/how the component is added to the layout.
    */
    public void addLayoutComponent(Component comp, Object constraints)
    {
        synchronized (comp.getTreeLock()) 
        {
            int group;
    
            // Interpret Constraint expression
            if (constraints != null &&
                !(constraints instanceof String) &&
                !(constraints instanceof Integer))
            {
                 throw new IllegalArgumentException("cannot add to layout: constraint must be a String or Integer type (or null)");
            }
    
            Integer ival;
            // A String constraint is parsed as a decimal group index, so a non-numeric String
            // throws NumberFormatException; null means group 0.
            if (constraints == null) ival = new Integer(0);
            else if (constraints instanceof String) ival =
                                                    new Integer((String)constraints);
            else ival = (Integer)constraints;
            group = ival.intValue();
    
            // A negative group index registers nothing, so the component is never measured or
            // placed.
            if (group < 0) return;

            // Any index at or past the group count appends one new group, so index 7 with two
            // groups creates group 2, not group 7.
            if (group >= groups.size()) 
            {
                 Group tmpGroup = new Group();
                 tmpGroup.components.addElement(comp);
                 groups.addElement(tmpGroup);
            } 
            else 
            {
                 ((Group)groups.elementAt(group)).components.addElement(comp);
            }

            // No duplicate check is made, so adding the same component twice lists it twice in
            // allGroups.
            allGroups.components.addElement(comp);
        }
    }

    /**
     * The name acts as the group constraint, so it must be null or a numeric String.
     */
    public void addLayoutComponent(String name, Component comp) 
    {
        addLayoutComponent(comp, name);
    }

    /**
     * Components found in no group are ignored; otherwise the component leaves allGroups and its
     * group.
     */
    public void removeLayoutComponent(Component comp) 
    {
        synchronized (comp.getTreeLock()) 
        {
            Group tmpGroup = null;
    
            for (int i=0; i<groups.size(); i++) 
            {
                Group g = (Group)groups.elementAt(i);

                if (g.components.contains(comp)) 
                {
                    tmpGroup = g; 
                    break;
                }
            }

            if (tmpGroup == null) 
            {
                return;
            }

            allGroups.components.removeElement(comp);
            tmpGroup.components.removeElement(comp);
    
            // An emptied group is removed, shifting every later group's index down by one, which
            // affects group constraints, firstGroup and getGroup indexes.
            if (tmpGroup.components.size() == 0) 
            {
                groups.removeElement(tmpGroup);
            }

        }
    }

    /**
     * No upper bound is placed on the container's size.
     */
    public Dimension maximumLayoutSize(Container target) 
    {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Requests centring along both axes from containers that honour alignment.
     */
    public float getLayoutAlignmentX(Container target) 
    {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) 
    {
        return 0.5f;
    }

    /**
     * Nothing needs clearing because every layoutContainer call rebuilds the rows and positions.
     */
    public void invalidateLayout(Container target) 
    {
    }

    public int getThresholdCount() 
    {
        return thresholdCount;
    }

    /**
     * -1 samples every component; 0 samples none, leaving the sizes to the getMaximumSize floor.
     */
    public void setThresholdCount(int count) 
    {
        thresholdCount = count;
    }

    /**
     * Estimates size by sampling up to thresholdCount components per group. Example: orientation
     * TOP, SINGLEROW sizing and style, spacing 5, no insets, two visible components of preferred
     * 40x20 and 60x30 (minimum sizes smaller): wd = 110, hgt = 30, width 105, height 30.
     */
    public Dimension preferredLayoutSize(Container target) 
    {
        synchronized (target.getTreeLock()) 
        {
            Insets insets = target.getInsets();
    
            if (allGroups.components.size() == 0) 
            {
                return new Dimension(0,0);
            }

            int extraWidth = insets.left + insets.right + leftMargin +
                    rightMargin;
            int extraHeight = insets.top + insets.bottom + topMargin +
                    bottomMargin;
            int hgt=0,wd=0,maxHgt = 0,maxWd=0;
            Dimension d = new Dimension();
            Dimension max = getMaximumSize();
            Dimension parentMin = max;

            for (int z=0; z<groups.size(); z++) 
            {
                Group tmpGroup = (Group)groups.elementAt(z);
                int localThresholdCount = thresholdCount; 

                // -1 measures every component of the group
                if (thresholdCount == -1) 
                {
                    localThresholdCount = tmpGroup.components.size();
                }

                for (int i=0; 
                         i<tmpGroup.components.size() && i<localThresholdCount; 
                         i++) 
                {
                    Component comp = (Component)tmpGroup.components.elementAt(i);

                    // SINGLEROW sizing measures the preferred size; MULTIROW keeps the uniform
                    // size for every component. Hidden components still update parentMin but add
                    // nothing.
                    if (compSizing == SINGLEROW) 
                    {
                        parentMin = comp.getPreferredSize();
                    }

                    if (comp.isVisible()) 
                    {
                        // Vertical rows add heights along the row and keep the widest component as
                        // the row's cross size; horizontal rows do the reverse.
                        if (orientation == LEFT || orientation == RIGHT) 
                        {
                            hgt += parentMin.height + spacing;
    
                            if (parentMin.width > wd) 
                            {
                                wd = parentMin.width;
                            }

                        } 
                        else 
                        {
                            wd += parentMin.width + spacing;
    
                            if (parentMin.height > hgt) 
                            {
                                hgt = parentMin.height;
                            }

                        }

                    }

                }

                // The uniform size is a floor, so a row is never smaller than getMaximumSize in
                // either dimension.
                if (hgt < max.height) 
                {
                    hgt = max.height;
                }

                if (wd < max.width) 
                {
                    wd = max.width;
                }

                // In multi-row style each group's along-row total is compared with the largest so
                // far and then reset, while the cross size carries over; in single-row style
                // totals carry across groups.
                if (rowStyle == MULTIROW) 
                {
                    if (orientation == LEFT || orientation == RIGHT) 
                    {
                        if (hgt > maxHgt) 
                        {
                            maxHgt = hgt - spacing; 
                        }

                        hgt = 0;
                    } 
                    else 
                    {
                        if (wd > maxWd) 
                        {
                            maxWd = wd - spacing; 
                        }

                        wd = 0;
                    }

                }

            }

            // Multi-row style multiplies the cross size by rowCount from the previous layout;
            // single-row style adds insets and margins and drops the trailing spacing.
            int breakLoop = 1;

            if (rowStyle == MULTIROW) 
            {
                breakLoop = rowCount;
            } 
            else if (orientation == LEFT || orientation == RIGHT) 
            {
                maxHgt = extraHeight + hgt - spacing;
            } 
            else 
            {
                maxWd = extraWidth + wd - spacing;
            }

            if (orientation == LEFT || orientation == RIGHT) 
            {
                d.width = maxWd + (wd * breakLoop);
                d.height = maxHgt;
            } 
            else 
            {
                d.width = maxWd;
                d.height = maxHgt + (hgt * breakLoop);
            }

            // Zero or negative results are raised to 1 so the container never asks for an empty
            // area.
            if (d.width <= 0) 
            {
                d.width = 1;
            }

            if (d.height <= 0) 
            {
                d.height = 1;
            }

            return d;
        }
    }

    /**
     * Returns the uniform size from getMaximumSize plus the container insets; margins are not
     * added.
     */
    public Dimension minimumLayoutSize(Container target) 
    {
        synchronized (target.getTreeLock() ) 
        {
            Insets insets = target.getInsets();
            Dimension ret = getMaximumSize();
            ret.width += insets.left + insets.right;
            ret.height += insets.top + insets.bottom;
            return new Dimension(ret.width,ret.height);
        }
    }

    /**
     * Splits components into rows that fit the along-row length, storing Row ranges with their
     * measured lengths, and returns how many rows were made.
     */
    private int getRowCount(Dimension avail, Dimension max, int size) 
    {
        int rowCnt = 0;
        int index = 0;
        int len=0, startIndex=0;
        Row row;
        Dimension prefSize;
        int rowLen = (orientation == LEFT || orientation == RIGHT) ? 
                                             avail.height : avail.width;
        Component c;
        prefSize = max;

        if (rowStyle == MULTIROW) 
        {
            // startIndex is applied to the first group only and reset to 0 after each group, so
            // earlier components of that group are left out of every row.
            startIndex = this.startIndex;

            for (int g=0; g<groups.size(); g++) 
            {
                len = index = 0;
                Group group = (Group)groups.elementAt(g);

                group.rows.removeAllElements();

                for (int i=startIndex; i<group.components.size(); i++) 
                {
                    c = (Component)group.components.elementAt(i);

                    if (!c.isVisible()) 
                    {
                        continue;
                    }

                    if (compSizing == SINGLEROW) 
                    {
                        prefSize = c.getMinimumSize();
                    }

                    int testLen = (orientation == LEFT || orientation == RIGHT) ? 
                                                            prefSize.height : 
                                                            prefSize.width;
    
                    // index is the running length including spacing before the current component,
                    // and len the length of the fitted components without trailing spacing.
                    index += testLen;
    
                    if (index <= rowLen) 
                    {
                        len = index;
                        index += spacing;
                        continue;
                    }

                    // Example with row length 100, spacing 10 and widths 40,40,40: justification 1
                    // gives Row(0,2,90) then Row(2,3,40), while justification 3 gives one
                    // Row(0,3,140) and no trailing row.
                    int rowEnd;
    
                    // A component longer than the whole row at the start of a row produces an
                    // empty Row(i,i,0) before it here.
                    if (justification != 3) 
                    {
                        // the overflowing component starts the next row
                        rowEnd = i;
                        row = new Row(startIndex, rowEnd, len);
                        len = testLen;
                        index = testLen + spacing;
                    } 
                    else 
                    {
                        // spaced rows keep the overflowing component
                        rowEnd = i + 1;
                        row = new Row(startIndex, rowEnd, index);
                        len = 0;
                        index = 0;
                    }
    
                    group.rows.addElement(row);
                    startIndex = rowEnd;
                    rowCnt++;
                }

                // The last partial row is added only when its length is non-zero, so a row closed
                // by the justification 3 branch adds nothing.
                if (len != 0) 
                {
                    row = new Row(startIndex, group.components.size(), len);
                    group.rows.addElement(row);
                    rowCnt++;
                }

                startIndex = 0;
                groups.setElementAt(group, g);
            }

            return rowCnt;
        }

        // Single-row style measures across allGroups from startIndex and records one row whose
        // length is the part that fits; placement decides where it is cut.
        startIndex = this.startIndex;
        Dimension d = new Dimension(0,0);

        for (int i=startIndex; i<size; i++) 
        {
            c = (Component)allGroups.components.elementAt(i);

            if (!c.isVisible()) 
            {
                continue;
            }

            if (compSizing == SINGLEROW) 
            {
                prefSize = c.getMinimumSize();
            }

            // Both dimensions accumulate, but only the along-row one becomes index.
            d.height += prefSize.height + spacing;
            d.width += prefSize.width + spacing;

            if (orientation != TOP && orientation != BOTTOM) 
            {
                index = d.height;
            } 
            else 
            {
                index = d.width;
            }

            // Justification 3 never stops, so its length covers every visible component; otherwise
            // the loop stops at the first component that overflows. Example: widths 40,40,40,
            // spacing 10, length 100 give len 100, then 90 after the spacing is removed.
            if (justification != 3) 
            {
                if (index - spacing <= rowLen) 
                {
                    len = index;
                } 
                else 
                {
                    break;
                }

            } 
            else 
            {
                len = index;
            }

        }

        // The row always ends at size and rowCnt is always 1, even with no visible component, so a
        // zero row count only comes from multi-row style.
        len = len - spacing;
        allGroups.rows.removeAllElements();
        row = new Row(this.startIndex, size, len);
        allGroups.rows.addElement(row);
        rowCnt = 1; 
        return rowCnt;
    }

    /**
     * Lays out the container.
     * @param target the target container to layout
    */
    public void layoutContainer(java.awt.Container target) 
    {
        // Measures rows, sizes them across the inner area, places each row through layoutRow and
        // records where each row started.
        synchronized (target.getTreeLock()) 
        {
            Insets insets = target.getInsets();
            int size = 0;
    
            if ((size = allGroups.components.size()) == 0) 
            {
                return;
            }

            Dimension d = new Dimension();
            Dimension d2 = target.getSize();
            d.height = d2.height - insets.top - insets.bottom - topMargin -
                    bottomMargin;
            d.width = d2.width - insets.left - insets.right - leftMargin -
                    rightMargin;
            // Left at 0x0 for SINGLEROW sizing, which reads each component's minimum size instead.
            Dimension max = new Dimension();
    
            if (compSizing == MULTIROW) 
            {
                // every component gets the same size
                max = getMaximumSize();
            }

            // split the components into rows
            rowCount = getRowCount(d, max, size);
            // rowHeight is cleared so an early return leaves no size from an earlier layout.
            rowHeight = 0;

            // no visible component gave a row, so there is nothing to place
            if (rowCount == 0) 
            {
                rowStartPositions.removeAllElements();
                return;
            }

            Point initialPos = new Point();
            Point p = new Point();
    
            if (orientation == LEFT) 
            {
                // The cross size is shared equally between rows after the gaps between them.
                // Example: width 310, rowSpacing 5 and 3 rows give rowHeight 100. rowCount is
                // never 0 here.
                rowHeight = (d.width - rowSpacing * (rowCount-1)) / rowCount;
                // LEFT places the first column against the right edge; later columns step
                // leftward.
                initialPos.x = d.width + insets.left + leftMargin - rowHeight;
                initialPos.y = insets.top + topMargin;
                p.x = initialPos.x;
                p.y = initialPos.y;
            } 
            else if (orientation == RIGHT) 
            {
                // RIGHT places the first column at the left edge; later columns step rightward.
                rowHeight = (d.width - rowSpacing * (rowCount-1)) / rowCount;
                initialPos.x = insets.left + leftMargin;
                initialPos.y = insets.top + topMargin;
                p.x = initialPos.x;
                p.y = initialPos.y;
            } 
            else if (orientation == TOP) 
            {
                // TOP places the first row against the bottom edge; later rows step upward.
                rowHeight = (d.height - rowSpacing * (rowCount-1)) / rowCount;
                initialPos.x = insets.left + leftMargin;
                initialPos.y = d.height + insets.top + topMargin - rowHeight ;
                p.x = initialPos.x;
                p.y = initialPos.y;
            } 
            else 
            {
                // BOTTOM, and any other value, place the first row at the top; later rows step
                // downward.
                rowHeight = (d.height - rowSpacing * (rowCount-1)) / rowCount;
                initialPos.x = insets.left + leftMargin;
                initialPos.y = insets.top + topMargin;
                p.x = initialPos.x;
                p.y = initialPos.y;
            }

            // Length available along each row: inner height for vertical rows, inner width for
            // horizontal ones.
            int rowLength = (orientation == LEFT || orientation == RIGHT) ? 
                                                           d.height : 
                                                           d.width;

            // Single-row style places the one measured row, whose layoutRow call sets endIndex to
            // the last component reached.
            if (rowStyle == SINGLEROW) 
            {
                Row row = (Row)allGroups.rows.elementAt(0);
                layoutRow(allGroups, row.start, row.end, row.length, rowHeight, 
                                            p, rowLength, d2, max);

                // move components outside the laid out range off screen
                for (int i=0; i<size; i++) 
                {
                    Component comp = (Component)allGroups.components.elementAt(i);
                    Dimension minSize = comp.getMinimumSize();

                    // Placing each component at minus its own size puts it wholly above and left
                    // of the container's origin.
                    if (i < startIndex || i > endIndex) 
                    {
                        comp.setBounds(-minSize.width, -minSize.height, 
                                       minSize.width, minSize.height);
                    }

                }

                rowStartPositions.removeAllElements();
                // The single recorded origin is the row's start, as no other row follows.
                rowStartPositions.addElement(p);
                return;
            }

            // move firstRow to the front of its group
            if (firstRow > 0) 
            {
                // With firstRow above 0, firstGroup must name an existing group, or elementAt
                // throws.
                Group g = (Group)groups.elementAt(firstGroup);

                if (firstRow < g.rows.size()) 
                {
                    Row r = (Row)g.rows.elementAt(firstRow);
                    g.rows.removeElementAt(firstRow);
                    g.rows.insertElementAt(r,0);
                    groups.setElementAt(g,firstGroup);
                }

            }

            // move firstGroup to the front
            if (firstGroup > 0 && firstGroup < groups.size()) 
            {
                Group temp = (Group)groups.elementAt(firstGroup);
                groups.removeElementAt(firstGroup);
                // firstGroup - firstGroup is 0, so the group moves to the front of the list.
                groups.insertElementAt(temp, firstGroup-firstGroup);
            }

            // Row origins are rebuilt in the rotated order, so the first entry belongs to firstRow
            // of firstGroup.
            rowStartPositions.removeAllElements();

            for (int g = 0; g<groups.size(); g++) 
            {
                Group tmpGroup = (Group)groups.elementAt(g);

                for (int i=0; i<tmpGroup.rows.size(); i++) 
                {
                    Row row = (Row)tmpGroup.rows.elementAt(i);
                    layoutRow(tmpGroup, row.start, row.end, row.length, rowHeight, 
                              p, rowLength, d2, max);
                    // A copy is stored because p keeps moving to the next row's origin.
                    Point p2 = new Point(p.x, p.y);
                    rowStartPositions.addElement(p2);

                    // Each row steps by rowHeight plus rowSpacing across the rows and resets the
                    // along-row coordinate to the inner start.
                    if (orientation == LEFT) 
                    {
                        p.x -= rowSpacing + rowHeight;
                        p.y = insets.top + topMargin;
                    } 
                    else if (orientation == RIGHT) 
                    {
                        p.x += rowSpacing + rowHeight;
                        p.y = insets.top + topMargin;
                    } 
                    else if (orientation == TOP) 
                    {
                        p.x = insets.left + leftMargin;
                        p.y -= rowSpacing + rowHeight; 
                    } 
                    else 
                    {
                        p.x = insets.left + leftMargin;
                        p.y += rowSpacing + rowHeight; 
                    }
    
                }

            }

            // change this back
            if (firstRow > 0) 
            {
                // Group 0 is firstGroup after the earlier rotation, so its moved row goes back to
                // index firstRow.
                Group g = (Group)groups.elementAt(0);

                if (firstRow < g.rows.size()) 
                {
                    Row r = (Row)g.rows.elementAt(0);
                    g.rows.removeElementAt(0);
                    g.rows.insertElementAt(r,firstRow);
                    groups.setElementAt(g,0);
                }

            }

            // set firstGroup back where it belongs
            if (firstGroup > 0 && firstGroup < groups.size()) 
            {
                // Restores the original group order so group indexes used by callers stay valid.
                Group temp = (Group)groups.elementAt(0);
                groups.removeElementAt(0);
                groups.insertElementAt(temp, firstGroup);
            }

        }
    }

    /**
     * Places components start to end-1 of one row from origin p. rowLen is the measured content
     * length, rowLen2 the available length, rowHt the cross size, and d the full container size
     * used to mirror backward filling; endIndex records the last index reached.
     */
    private void layoutRow(Group g, int start, int end, int rowLen, int rowHt, 
                        Point p, int rowLen2, Dimension d, Dimension max) 
    {
        int extra = 0;
        int x = 0;
        int y = 0;
        int xRow = 0;

        if (justification == 3 && start != end) 
        {
            // find extra space per component
            xRow = rowLen2 - rowLen;
            // Example: available 100, content 140 and three components give -40/3 = -13, and the
            // remainder makes it -14, so widths 40 become 26 and with spacing 10 the row spans 98.
            extra = xRow/(end-start);

            // a shortfall that doesn't divide evenly takes one more
            // pixel from each component
            if ((extra <= 0) && ((xRow)%(end-start) != 0)) 
            {
                extra--;
            }

            // the spaced row fills the whole row length
            rowLen = rowLen2;
        } 
        else if (justification == 256) 
        {
            // Example: available 100 and content 60 give an offset of 20 along the row.
            xRow = (rowLen2-rowLen)/2;

            // prevents components from starting off screen
            if (xRow < 0) 
            {
                xRow = 0;
            } 
            else 
            {
                // The limit shrinks by the offset because the overflow check measures from the
                // shifted start: offset 20 leaves 80, so content still ends by 100.
                rowLen2 -= xRow;
            }

            if (orientation == LEFT || orientation == RIGHT) 
            {
                y = xRow;
            } 
            else 
            {
                x = xRow;
            }

        }

        Point p2 = new Point();
        Point p3 = new Point(p.x + x, p.y + y);

        // Justification 2 pushes content to the far end: filling backward starts at the end of the
        // available length, filling forward starts at rowLen2 - rowLen, e.g. 100 - 60 = 40.
        if (justification == 2) 
        {
            if (orientation == LEFT || orientation == RIGHT) 
            {
                if ((fillFrom&(TOP|LEFT)) != 0) 
                {
                    p3.y += rowLen2;
                } 
                else 
                {
                    p3.y = p3.y + rowLen2 - rowLen; 
                }

            } 
            else if ((fillFrom&(TOP|LEFT)) != 0) 
            {
                p3.x += rowLen2;
            } 
            else 
            {
                p3.x = p3.x + rowLen2 - rowLen;
            }

        } 
        else if ((justification == 1 || 
                   justification == 256 ||
                   justification == 3) && (fillFrom&(TOP|LEFT)) != 0) 
        {
            // Backward filling starts at the far end of the content. Example with the default
            // fillFrom, origin 0, content 90, spacing 10 and widths 40: the first component covers
            // 50..90 and the second 0..40.
            if (orientation == LEFT || orientation == RIGHT) 
            {
                p3.y += rowLen;
            } 
            else 
            {
                p3.x += rowLen; 
            }

        }

        // filling from TOP or LEFT lays the row out backwards from its far end
        Point ctlPoint;

        if ((fillFrom&(TOP|LEFT)) != 0) 
        {
            // Mirroring the start lets the y values below measure length used from the row start.
            // Example: width 200, start 90 gives 110; after a 40-wide component at 50, y = 200 -
            // 50 - 110 = 40.
            ctlPoint = new Point(d.width-p3.x, d.height-p3.y);
        } 
        else 
        {
            ctlPoint = new Point(p3.x, p3.y);
        }

        // For SINGLEROW sizing this is replaced per component with its minimum size.
        Dimension prefSize = max;
        Dimension parentMin = new Dimension();

        for (int i=start; i<end; i++) 
        {
            Component c = (Component)g.components.elementAt(i);

            // Hidden components take no space but still move endIndex forward; a negative
            // available length stops the row at the previous index.
            if (!c.isVisible()) 
            {
                if (rowLen2 < 0) 
                {
                    endIndex = i - 1;
                    return;
                }

                endIndex = i;
                continue;
            }

            if (compSizing == SINGLEROW) 
            {
                prefSize = c.getMinimumSize();
            }

            // Vertical rows give each component the full rowHt as width and its own height plus
            // extra; p2 holds where the next component starts after spacing.
            if (orientation == LEFT || orientation == RIGHT) 
            {
                parentMin.width = rowHt;
                parentMin.height = prefSize.height + extra;
                p2.x = p3.x;

                if ((fillFrom&(TOP|LEFT)) != 0) 
                {
                    p3.y -= parentMin.height;
                    p2.y = p3.y - spacing;
                    // y is reused as the length consumed so far including this component.
                    y = d.height - p3.y - ctlPoint.y;
                } 
                else 
                {
                    p2.y = p3.y + parentMin.height + spacing;
                    y = p3.y + parentMin.height - ctlPoint.y;
                }

            } 
            else 
            {
                parentMin.height = rowHt;
                parentMin.width = prefSize.width + extra;
                p2.y = p3.y;

                if ((fillFrom&(TOP|LEFT)) != 0) 
                {
                    p3.x -= parentMin.width;
                    p2.x = p3.x - spacing;
                    y = d.width - p3.x - ctlPoint.x;
                } 
                else 
                {
                    p2.x = p3.x + parentMin.width + spacing;
                    y = p3.x + parentMin.width - ctlPoint.x;
                }

            }

            // A component that would pass the available length ends the row: the first component
            // of a row is still placed, clipped to the available length, while any later one is
            // left unplaced and endIndex stops before it.
            if (y > rowLen2) 
            {
                if (start == i) 
                {
                    if (orientation != BOTTOM && orientation != TOP) 
                    {
                        c.setBounds(p3.x,p3.y,parentMin.width, rowLen2);
                    } 
                    else 
                    {
                        c.setBounds(p3.x,p3.y, rowLen2, parentMin.height);
                    }

                    endIndex = i;
                    break;
                } 
                else 
                {
                    endIndex = i - 1;
                    break;
                }

            }

            // endIndex is updated before placing, so it always names the last component placed or
            // passed over.
            endIndex = i;

            c.setBounds(p3.x,p3.y,parentMin.width, parentMin.height);
            p3.x = p2.x;
            p3.y = p2.y;
        }
    }

    /**
     * Only the margins are reported; direction, sizing, spacing and group data are left out.
     */
    public String toString() 
    {
        return getClass().getName() + "[rightMargin =" + rightMargin 
                    + ", leftMargin =" + leftMargin 
                    + ", topMargin =" + topMargin 
                    + ", bottomMargin =" + bottomMargin + "]";
    }

}
