package com.ralnoro.solutions.app.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

class VerticalSplitPaneLayout extends AbstractSplitPaneLayout
{
    public VerticalSplitPaneLayout(JMultiSplitPane splitPane)
    {
        super(splitPane);
    }

    protected boolean isDividerValid(SplitPaneDivider divider)
    {
        return (divider != null && divider.isYLocationValid());
    }

    
    protected Dimension minimumLayoutSize(Container c, boolean includeComponents)
    {
        return(getSize(c, includeComponents, false));
    }


    protected Dimension preferredLayoutSize(Container c, boolean includeComponents)
    {
        return(getSize(c, includeComponents, true));
    }


    private Dimension getSize(Container c, boolean includeComponents, boolean preferredSize)
    {
        SplitPaneDivider[] dividers = _splitPane.getDividerArray();
        JComponent[] components = _splitPane.getComponentArray();
        Dimension size = new Dimension(0, 0);
        int cnt = components.length;

        for (int i = 0; i < cnt; i++) {
            if (components[i]!=null) {
                Component component = components[i];
                // The last component has no divider after it, so n components use n-1 dividers.
                SplitPaneDivider divider = ((i < cnt - 1) ? dividers[i] : null);
                Dimension dim;

                if (includeComponents) {
                    dim = getSize(component, preferredSize);
                    // A placed divider's Y already covers every component above it, so it
                    // replaces the running height up to this component's bottom edge.
                    if (isDividerValid(divider)) {
                        size.height = divider.getY();
                    }
                    else {
                        size.height += dim.height;
                    }
                    size.width = Math.max(size.width, dim.width);
                }

                if (divider != null) {
                    dim = getSize(divider, preferredSize);
                    size.width = Math.max(size.width, dim.width);
                    size.height += dim.height;
                }
            }
        }

        return(size);
    }

 
    private Dimension getSize(Component comp, boolean preferredSize)
    {
        return(preferredSize ? comp.getPreferredSize() : comp.getMinimumSize());
   }


    protected void updateSizeBasedOnAll(Dimension sizeAll, Dimension size, boolean preferredSize)
    {
        SplitPaneDivider[] dividers = _splitPane.getDividerArray();
        JComponent[] components = _splitPane.getComponentArray();

        int compToSize = getComponentToSize();

        int cnt = components.length;
        int x = 0;
        int y = 0;
        int curComp = 0;

        for (int i = 0; i < cnt; i++) {
            if (components[i]!=null) {
                Component component = components[i];
                // This loop treats the last component as the one with no divider, while getSize
                // uses the last index instead; the two agree only when the last slot is filled.
                SplitPaneDivider divider = ((component != _splitPane.getLastComponent()) ? dividers[i] : null);

                if (isDividerValid(divider)) {
                    int divY = divider.getY();

                    component.setBounds(x, y, size.width, divY - y);
                    y = divY;
                }
                else {
                    Dimension desiredSize = (preferredSize ? component.getPreferredSize() : component.getMinimumSize());

                    if (i == compToSize) {
                        // Only the component from getComponentToSize takes up the slack. Example:
                        // pane 500 tall, total preferred 420, so that component gets its preferred
                        // height plus 80.
                        int extraSpace = size.height - sizeAll.height;
                        int height = desiredSize.height + extraSpace;

                        component.setBounds(x, y, size.width, height);
                        y += height;
                    }
                    else {
                        component.setBounds(x, y, size.width, desiredSize.height);
                        y += desiredSize.height;
                    }
                }

                if (divider != null) {
                    Dimension prefSize = divider.getPreferredSize();

                    divider.setBounds(x, y, size.width, prefSize.height);
                    y += prefSize.height;
                }
            }

            curComp++;
        }
    }


    protected void updateSizeBasedOnDividers(Dimension sizeDiv, Dimension size, boolean preferredSize)
    {
        SplitPaneDivider[] dividers = _splitPane.getDividerArray();
        JComponent[] components = _splitPane.getComponentArray();

        // Give an equal amount of the remaining space to each component.
        int height = (size.height - sizeDiv.height) / _splitPane.getComponentCount(true);

        int cnt = components.length;
        int x = 0;
        int y = 0;

        for (int i = 0; i < cnt; i++) {
            if (components[i]!=null) {
                // Set the component.
                components[i].setBounds(x, y, size.width, height);
                y += height;

                // Set the divider.
                if (components[i] != _splitPane.getLastComponent()) {
                    Dimension desiredSize = (preferredSize ? dividers[i].getPreferredSize() : dividers[i].getMinimumSize());
                    dividers[i].setBounds(x, y, size.width, desiredSize.height);
                    y += desiredSize.height;
                }
            }
        }
    }


    protected void updateMinimumSizeExtreme(Dimension size)
    {
        SplitPaneDivider[] dividers = _splitPane.getDividerArray();
        JComponent[] components = _splitPane.getComponentArray();

        int cnt = components.length;
        int x = 0;
        int y = 0;

        // Scale everything based on its minimum size.
        for (int i = 0; i < cnt; i++) {
            if (components[i]!=null) {
                Dimension minSize = components[i].getMinimumSize();
                // Set each component to its minimum size.
                components[i].setBounds(x, y, size.width, minSize.height);
                y += minSize.height;

                // If it isn't the last component, set the divider to its minimum size.
                if (components[i] != _splitPane.getLastComponent()) {
                    minSize = dividers[i].getMinimumSize();
                    dividers[i].setBounds(x, y, size.width, minSize.height);
                    y += minSize.height;
                }
            }
        }
    }

    /*
    * Resizes all the components when one, or more, of the dividers doesn't have a valid placement set.
    * The first step is to get the current size of the split pane.
    * If the preferred sizes of all the components and dividers fit, then they are used.
    * Otherwise, if the minimum sizes of all the components and dividers fit, then they are used.
    * Otherwise, if the preferred sizes of the dividers fit, then they are used, and an equal
    *     amount of the remaining space is given to each component.
    * Otherwise, if the minimum sizes of the dividers fit, then they are used in the same way.
    * The final step, called when there isn't enough room using all of the other methods, everything is scaled to its
    *     minimum size.
    */
    protected void updateForInvalidDividers(Container c)
    {
        // Get the current size of the split pane.
        Dimension size = c.getSize();

        // Get the preferred size of all the components.
        Dimension prefSizeAll = preferredLayoutSize(c);

        Dimension prefSizeDiv = null;
        Dimension minSizeAll = null;
        Dimension minSizeDiv = null;

        // Each test uses strict less-than, so an exact fit drops through to the next, tighter
        // layout strategy.
        if (prefSizeAll.height < size.height) {
            // Lay out everything using the full preferred size.
            updateSizeBasedOnAll(prefSizeAll, size, true);
        }
        else if ((minSizeAll = minimumLayoutSize(c)).height < size.height) {
            // Lay out everything using the full minimum sizes.
            updateSizeBasedOnAll(minSizeAll, size, false);
        }
        else if ((prefSizeDiv = preferredLayoutSize(c, false)).height < size.height) {
            // Lay out everything using the preferred divider sizes.
            updateSizeBasedOnDividers(prefSizeDiv, size, true);
        }
        else if ((minSizeDiv = minimumLayoutSize(c, false)).height < size.height) {
            // Lay out everything using the minimum divider sizes.
            updateSizeBasedOnDividers(minSizeDiv, size, false);
        }
        else {
            // There's not enough room to show everything, so scale it down by its minimum sizes.
            updateMinimumSizeExtreme(size);
        }
    }


    /**
     * Resizes all the components and dividers so they stay the same size when
     * the split pane has a valid location for every divider and no dividers need to
     * be relayed out.
     */
    protected void updateForValidDividers(Container c)
    {
        SplitPaneDivider[] dividers = _splitPane.getDividerArray();
        JComponent[] components = _splitPane.getComponentArray();

        Dimension size = c.getSize();
        int cnt = components.length;
        int y = 0;
        int height = 0;

        // There is valid location for each divider, so ignore the divider size.
        for (int i = 0; i < cnt; i++) {
            if (components[i]!=null) {
                Component component = components[i];
                SplitPaneDivider divider = (component == _splitPane.getLastComponent()) ? null : dividers[i];

                if (divider != null) {
                    // Each component fills the gap up to its divider's Y; the last one stretches
                    // to the bottom of the container.
                    height = divider.getY() - y;
                } else {
                    height = size.height - y;
                }

                component.setBounds(0, y, size.width, height);

                if (divider != null) {
                    divider.setBounds(0, divider.getY(), size.width, divider.getHeight());
                    y = divider.getY() + divider.getHeight();
                }
            }
        }
    }

    /**
     * This method adds or subtracts a pixel amount from the y location of all the components / dividers after
     * the component being resized, and resizes the component returned by getComponentToSize.
     */
    protected void adjustSize(Container c, int amountToAdjust)
    {
        SplitPaneDivider[] dividers = _splitPane.getDividerArray();
        JComponent[] components = _splitPane.getComponentArray();

        int compToSize = getComponentToSize();
        boolean compToSizeFound = false;

        int cnt = components.length;
        int curComp = 0;

        for (int i = 0; i < cnt; i++) {
            if (components[i]!=null) {
                // Every component and divider below the resized one moves by the same amount, so
                // the gaps between them stay the same.
                if (compToSizeFound) {
                    Point location = components[i].getLocation();
                    location.y = location.y + amountToAdjust;
                    components[i].setLocation(location);
                }
                else if (i == compToSize) {
                    Dimension size = components[i].getSize();
                    size.height = size.height + amountToAdjust;
                    components[i].setSize(size);

                    compToSizeFound = true;
                }

                if (compToSizeFound) {
                    if (components[i] != _splitPane.getLastComponent()) {
                        Point location = dividers[i].getLocation();
                        location.y = location.y + amountToAdjust;
                        dividers[i].setLocation(location);
                    }
                }

               curComp++;
            }
        }
    }


    /**
     * This method must adjust the components for a change in the JMultiSplit pane width or height.
     */
    protected void updateForSizeAdjustment(Container c)
    {
        Dimension size = c.getSize();
        Component lastComponent = _splitPane.getLastComponent();
        int compEdge = lastComponent.getY() + lastComponent.getHeight();

        // The delta is the gap between the last component's bottom edge and the container height,
        // for example 600 - 560 = 40 pixels added.
        if (compEdge != size.height) {
           adjustSize(c, size.height - compEdge);
        }
    }
}
