package com.ralnoro.solutions.app.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

import javax.swing.JComponent;

/**
 * This is the abstract base layout manager for split panes.
 */
abstract class AbstractSplitPaneLayout
    implements LayoutManager2 {
    /**
     * Reported as the maximum layout size, meaning the layout places no upper bound.
     */
    private Dimension MAX_SIZE = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Holds 0 for the first component and 1 for the second; no range is enforced on set.
     */
    protected int COMP_TO_SIZE = 1;
    protected JMultiSplitPane _splitPane;

    /**
     */
    public AbstractSplitPaneLayout(JMultiSplitPane splitPane) {
        _splitPane = splitPane;
    }

    /**
     * Which component should be sized when the size of the whole
     * pane changes.<br>
     * <b>0 is the first component (left),
     * and 1 is the second component (right).</b>
     * Value 1 is default.
     */
    public int getComponentToSize() {
        return COMP_TO_SIZE;
    }

    /**
     * Which component should be sized when the size of the whole
     * pane changes.<br>
     * <b>0 is the first component (left),
     * and 1 is the second component (right).</b>
     * Value 1 is default.
     */
    public void setComponentToSize(int newValue) {
        COMP_TO_SIZE = newValue;
    }

    /**
     * Determine if the dividers are valid
     */
    protected boolean isDividersValid(Container c) {
        SplitPaneDivider[] dividers = _splitPane.getDividerArray();
        JComponent[] components = _splitPane.getComponentArray();
        // A divider exists only between neighbours, so the last component has no divider to check;
        // components that are null are skipped.
        int cnt = components.length;
        // validate the dividers
        for (int i = 0; i < cnt; i++) {
            // validate the divider
            if (components[i] != null) {
                if (i < cnt - 1) {
                    if (!isDividerValid(dividers[i])) {
                        return false;
                    }
                } // if dividers size okay
            } // if component is not null
        } // for each component
        // Even with all dividers valid, a pane without components counts as invalid.
        return _splitPane.getComponentCount(true) > 0;
    }

    /**
     * Lays out the container, updating the divider
     * positions as needed.
     */
    public void layoutContainer(Container c) {
        // Validity is tested before sizing because the size adjustment may move dividers; invalid
        // dividers are repositioned first, valid ones are updated after the size adjustment.
        boolean dividersValid = isDividersValid(c);
        if (!dividersValid) {
            updateForInvalidDividers(c);
        }
        // adjust the size of the component
        updateForSizeAdjustment(c);
        if (dividersValid) {
            updateForValidDividers(c);
        }
    }

    /**
     * If the divider are not valid, then this method will
     * be performed to update there positions.
     */
    protected abstract void updateForInvalidDividers(Container c);

    /**
     * The comp to size could be a different component than
     * the dividers's coordiantes.  For instance a Horizontal
     * pane could be sized vert and the components on the left
     * and right of the divider could be the same height.
     * Bu the component being sized will cause the end horizontal
     * components to get longer or shorter wehn the window
     * re-sizes
     */
    protected abstract void updateForSizeAdjustment(Container c);

    /**
     * If the divider are valid, then this method will
     * be performed to update there positions.
     */
    protected abstract void updateForValidDividers(Container c);

    /**
     * Determines if the divider is considered invalid
     */
    protected abstract boolean isDividerValid(SplitPaneDivider divider);

    /**
     * the minimum layout size, abstract base implementation
     */
    public Dimension minimumLayoutSize(Container c) {
        return minimumLayoutSize(c, true);
    }

    /**
     * the preferred layout size
     */
    public Dimension preferredLayoutSize(Container c) {
        return preferredLayoutSize(c, true);
    }

    /**
     * the minimum layout size, abstract base implementation
     */
    protected abstract Dimension minimumLayoutSize(Container c, boolean includeDividers);

    /**
     * the preferred layout size
     */
    protected abstract Dimension preferredLayoutSize(Container c, boolean includeDividers);

    /**
     * Do not do anything, the constraint implementations are covering all
     * of these methods.
     */
    public void addLayoutComponent(Component comp, Object constraints) {
    } // addLayoutComponent

    /**
     * @see LayoutManager#removeLayoutComponent(Component)
     */
    public void removeLayoutComponent(Component comp) {
    }

    /**
     * @see LayoutManager2#invalidateLayout(Container)
     */
    public void invalidateLayout(Container target) {
    }

    /**
     * @see LayoutManager2#maximumLayoutSize(Container)
     */
    public java.awt.Dimension maximumLayoutSize(Container target) {
        return MAX_SIZE;
    }

    /**
     * @see LayoutManager2#getLayoutAlignmentX(Container)
     */
    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    /**
     * @see LayoutManager2#getLayoutAlignmentY(Container)
     */
    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    /**
     * The old implementation from Swing used String in the constraints
     * this method resolves this case
     */
    public void addLayoutComponent(String name, Component comp) {
        // String constraints are passed on as the constraints object to the two-argument form,
        // which ignores them here.
        addLayoutComponent(comp, name);
    }
}
