package com.ralnoro.visuals;

import com.ralnoro.util.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/* package */
class DualSelectorLayout implements LayoutManager, Serializable {

    static final long serialVersionUID = -3894531005708279569L;

    /* Component keys */
    private transient Component list1Label;
    private transient Component list2Label;
    private transient Component list1;
    private transient Component list2;
    private transient Component list1Up;
    private transient Component list1Down;
    private transient Component list2Up;
    private transient Component list2Down;
    private transient Component alternating;
    private transient Component allRight;
    private transient Component allLeft;

    /* Has all the components needed to lay out been set yet?
       If so, then true.
       If not, then false. */
    private transient boolean layoutComponents = false;

    /* The constraint defined for inter-component spacing. */
    private static final int SPACE = 5;

    /* The layout-manager constraint Strings used by each component. */
    private static final String LIST_1_LABEL = "list1Label";
    private static final String LIST_2_LABEL = "list2Label";
    private static final String LIST_1 = "list1";
    private static final String LIST_2 = "list2";
    private static final String LIST_1_UP = "list1Up";
    private static final String LIST_1_DOWN = "list1Down";
    private static final String LIST_2_UP = "list2Up";
    private static final String LIST_2_DOWN = "list2Down";
    private static final String ALTERNATING = "alternating";
    private static final String ALL_RIGHT = "allRight";
    private static final String ALL_LEFT = "allLeft";

    private transient Dimension prefSize = new Dimension();


    /* Methods which implement java.awt.LayoutManager. */

    /* public void addLayoutComponent(String name, Component comp)
    Called by container when new component is attached.
    References to particular components are stored in
    fields corresponding to the value of name. */
    public void addLayoutComponent(String name, Component comp) {
        if (name.equals(LIST_1_LABEL)) {
            list1Label = comp;
        } else if (name.equals(LIST_2_LABEL)) {
            list2Label = comp;
        } else if (name.equals(LIST_1)) {
            list1 = comp;
        } else if (name.equals(LIST_2)) {
            list2 = comp;
        } else if (name.equals(LIST_1_UP)) {
            list1Up = comp;
        } else if (name.equals(LIST_1_DOWN)) {
            list1Down = comp;
        } else if (name.equals(LIST_2_UP)) {
            list2Up = comp;
        } else if (name.equals(LIST_2_DOWN)) {
            list2Down = comp;
        } else if (name.equals(ALTERNATING)) {
            alternating = comp;
        } else if (name.equals(ALL_RIGHT)) {
            allRight = comp;
        } else if (name.equals(ALL_LEFT)) {
            allLeft = comp;
        }

        /* Only if all components have been added can layout begin. */
        layoutComponents = ((list1Label != null) &&
                (list2Label != null) &&
                (list1 != null) &&
                (list2 != null) &&
                (alternating != null) &&
                (allRight != null) &&
                (allLeft != null) &&
                (list1Up != null) &&
                (list1Down != null) &&
                (list2Up != null) &&
                (list2Down != null));
    }


    /* public void layoutContainer(Container parent)
    Arranges components in the container. */
    public void layoutContainer(Container parent) {
        /* If all components have not been added,
           then do no layout. */
        if (!layoutComponents) {
            return;
        }

        /* Pad inset spacing for logical convenience. */
        Insets insets = parent.getInsets();
        // Getting the insets then growing each side by one keeps a one-pixel margin inside the
        // border on every edge. That only works if the parent hands back its own copy, since the
        // container's insets would otherwise be changed.
        insets.left++;
        insets.right++;
        insets.top++;
        insets.bottom++;

        /* Lay out container extents. */
        Dimension size = parent.getSize();
        Dimension buttonPrefSize = alternating.getMinimumSize();
        // Usable area inside the padded insets. It can go negative when the parent is smaller than
        // its insets, and every size derived below would then be negative too.
        int width = size.width - (insets.right + insets.left);
        int height = size.height - (insets.top + insets.bottom);
        Dimension labelPrefSize;
        int top;
        int bottom;
        int left;
        int listWidth;
        int listHeight;

        /* Calculate all non-button sizes. */
        top = insets.top;
        bottom = height + insets.top;
        left = insets.left;
        /* Note: width includes 1 min. width button & 2 spaces. */
        listWidth = (width - (SPACE + buttonPrefSize.width + SPACE)) / 2;

        /* Layout first label. */
        labelPrefSize = list1Label.getPreferredSize();
        list1Label.setBounds(left, top, listWidth, labelPrefSize.height);
        top += labelPrefSize.height;

        /* Lay out left list. */
        listHeight = (bottom - top);
        // The up/down row is reserved under the list only when both buttons are visible. If only
        // one is visible, neither is placed and the list keeps its full height.
        if (list1Up.isVisible() && list1Down.isVisible()) {
            listHeight -= (SPACE + buttonPrefSize.height + SPACE);
        }
        list1.setBounds(left, top, listWidth, listHeight);
        top += (listHeight + SPACE);

        /* Lay out left buttons. */
        int unit = listWidth / 2;
        if (list1Up.isVisible() && list1Down.isVisible()) {
            left += (unit - buttonPrefSize.width);
            list1Up.setBounds(left, top, buttonPrefSize.width, buttonPrefSize.height);
            left += buttonPrefSize.width;
            list1Down.setBounds(left, top, buttonPrefSize.width, buttonPrefSize.height);
        }

        /* Lay out 3 middle buttons. */
        left = layoutMiddleButtons(height, buttonPrefSize, listWidth, listHeight, labelPrefSize.height, insets);

        /* Lay out second label. */
        left += (SPACE + buttonPrefSize.width);
        top = insets.top;
        list2Label.setBounds(left, top, listWidth, labelPrefSize.height);
        top += labelPrefSize.height;

        /* Lay out right list. */
        // Note: listHeight variable changed to adjust only to right list.
        int oldHeight = listHeight;
        listHeight = (bottom - top);
        if (list2Up.isVisible() && list2Down.isVisible()) {
            listHeight -= (SPACE + buttonPrefSize.height + SPACE);
        }
        list2.setBounds(left, top, listWidth, listHeight);
        top += (listHeight + SPACE);

        /* Lay out right buttons. */
        if (list2Up.isVisible() && list2Down.isVisible()) {
            left += (unit - buttonPrefSize.width);
            list2Up.setBounds(left, top, buttonPrefSize.width, buttonPrefSize.height);
            left += buttonPrefSize.width;
            list2Down.setBounds(left, top, buttonPrefSize.width, buttonPrefSize.height);
        }

        /** If the right list is smaller than the left list
         *  then the middle buttons are laid out again against the right list's height.*/
        if (listHeight < oldHeight) {
            layoutMiddleButtons(height, buttonPrefSize, listWidth, listHeight, labelPrefSize.height, insets);
        }
    }

    /**
     * Places the alternating button and, when both are visible, the two transfer-all buttons in
     * one column between the lists. Returns the column's left x coordinate. The list height is
     * measured below the label, so the label height is added back when centering against the list.
     */
    private int layoutMiddleButtons(int height, Dimension buttonPrefSize, int listWidth, int listHeight, int labelHeight, Insets insets) {
        /* Calculate space for 3 buttons and 2 separating intervals. */
        int totalButtonSpace = (3 * buttonPrefSize.height) + (2 * SPACE);
        int top = insets.top;
        /* Try to center the buttons vertically beside the list, else within the whole height. */
        if (totalButtonSpace <= listHeight) {
            top = insets.top + labelHeight + ((listHeight - totalButtonSpace) / 2);
        } else if (totalButtonSpace <= height) {
            top = insets.top + ((height - totalButtonSpace) / 2);
        }

        /* Without the transfer-all buttons, keep the single button in the middle slot. */
        boolean transferAllVisible = allRight.isVisible() && allLeft.isVisible();
        // When the transfer-all buttons are hidden, the lone button moves down one slot so it sits
        // where the middle of the three would be.
        if (!transferAllVisible) {
            top += buttonPrefSize.height + SPACE;
        }
        int left = insets.left + listWidth + SPACE;

        alternating.setBounds(left, top, buttonPrefSize.width, buttonPrefSize.height);
        if (transferAllVisible) {
            top += buttonPrefSize.height + SPACE;
            allRight.setBounds(left, top, buttonPrefSize.width, buttonPrefSize.height);
            top += buttonPrefSize.height + SPACE;
            allLeft.setBounds(left, top, buttonPrefSize.width, buttonPrefSize.height);
        }
        return left;
    }

    /* public Dimension minimumLayoutSize(Container parent)
    Call down to preferred layout size. */
    public Dimension minimumLayoutSize(Container parent) {
        // Minimum and preferred sizes are the same, so the container never shrinks the layout
        // below its preferred size.
        return preferredLayoutSize(parent);
    }


    /* public Dimension preferredLayoutSize(Container parent)
    Dimension is sum of uncollapsed vertical components.
    Width is sum of list1 width plus list2 width
    plus minimum width of a button plus two spaces. */
    public Dimension preferredLayoutSize(Container parent) {
        // Width matches the layoutContainer split: two preferred list widths plus one minimum
        // button width and two gaps, with no inset allowance. Every referenced component must
        // already be added, or this throws NullPointerException even though layoutContainer would
        // not.
        int width = list1.getPreferredSize().width + SPACE + alternating.getMinimumSize().width + SPACE + list2.getPreferredSize().width;
        // Height counts only the left label, the left list and one button row. The middle column
        // and the right side are not considered.
        int height = list1Label.getPreferredSize().height + SPACE + list1.getPreferredSize().height + SPACE + list1Up.getMinimumSize().height;

        prefSize.width = width;
        prefSize.height = height;
        // The same Dimension instance is returned on every call, so a caller that changes it
        // changes the stored value.
        return prefSize;
    }


    /* public void removeLayoutComponent(Component comp)
    Remove component from internal references. */
    public void removeLayoutComponent(Component comp) {
        // Only the first field that matches is cleared. A component registered under two names
        // keeps its second reference.
        if (Util.equal(comp, list1Label)) {
            list1Label = null;
        } else if (Util.equal(comp, list2Label)) {
            list2Label = null;
        } else if (Util.equal(comp, list1)) {
            list1 = null;
        } else if (Util.equal(comp, list2)) {
            list2 = null;
        } else if (Util.equal(comp, list1Up)) {
            list1Up = null;
        } else if (Util.equal(comp, list1Down)) {
            list1Down = null;
        } else if (Util.equal(comp, list2Up)) {
            list2Up = null;
        } else if (Util.equal(comp, list2Down)) {
            list2Down = null;
        } else if (Util.equal(comp, alternating)) {
            alternating = null;
        } else if (Util.equal(comp, allRight)) {
            allRight = null;
        } else if (Util.equal(comp, allLeft)) {
            allLeft = null;
        }

        /* Confirm again this is valid layout. */

        layoutComponents = ((list1Label != null) &&
                (list2Label != null) &&
                (list1 != null) &&
                (list2 != null) &&
                (alternating != null) &&
                (allRight != null) &&
                (allLeft != null) &&
                (list1Up != null) &&
                (list1Down != null) &&
                (list2Up != null) &&
                (list2Down != null));
    }
}
