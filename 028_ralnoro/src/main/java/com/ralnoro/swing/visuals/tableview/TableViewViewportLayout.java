package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.ViewportLayout;

/**
 *
 * Subclass of ViewportLayout for TableView.
 *
 * Overrides layoutContainer(Container parent) to keep the view position
 * within the view size and to grow the view to the viewport size when
 * it is scrolled to the top or left and smaller than the viewport.
 *
 */
public class TableViewViewportLayout extends javax.swing.ViewportLayout {
    /**
     * Default constructor
     */
    public TableViewViewportLayout() {
      super();
    }

    /**
     * Performs a layout operation on the viewport container, adjusting the
     * view position and view size. When the viewport parent's ComponentOrientation
     * is not LeftToRight the horizontal position is clamped to the view width.
     *
     *@param parent Container to be layed out
     */
    public void layoutContainer(Container parent) {
        JViewport vp = (JViewport) parent;
        Component view = vp.getView();
        Scrollable scrollableView = null;

        if (view == null) {
            return;
        }

        if (view instanceof Scrollable) {
            scrollableView = (Scrollable) view;
        }
        
        // The return value is discarded, so this call does not affect the layout.
        vp.getInsets();
        Dimension viewPrefSize = view.getPreferredSize();
        Dimension vpSize = vp.getSize();
        // The extent is the viewport size expressed in view coordinates, and the position limits
        // below use it.
        Dimension extentSize = vp.toViewCoordinates(vpSize);

        Dimension newView = new Dimension(viewPrefSize);
        if (scrollableView != null) {
            if (scrollableView.getScrollableTracksViewportWidth()) {
                newView.width = vpSize.width;
            }

            if (scrollableView.getScrollableTracksViewportHeight()) {
                newView.height = vpSize.height;
            }
        }

        Point viewPosition = vp.getViewPosition();

        /* Ensure that the viewPosition does not violate the
         *  view size.
         */
        if ((scrollableView != null) && (vp.getParent() != null) &&
                !vp.getParent().getComponentOrientation().isLeftToRight()) {

            // In right-to-left orientation, a view narrower than the extent gets a negative x,
            // which keeps the view against the right edge.
            if (extentSize.width > newView.width) {
                viewPosition.x = newView.width - extentSize.width;
            }
            else {
                viewPosition.x = Math.max(0, Math.min(newView.width -
                            extentSize.width, viewPosition.x));
            }
        }
        else if ((viewPosition.x + extentSize.width) > newView.width) {
            viewPosition.x = Math.max(0, newView.width - extentSize.width);
        }

        if ((viewPosition.y + extentSize.height) > newView.height) {
            viewPosition.y = Math.max(0, newView.height - extentSize.height);
        }

        /* If we are scrolled to the top (left), then increase the
         * size of the View if it is smaller than the viewport size.
         */

        if ((viewPosition.x == 0) && (vpSize.width > viewPrefSize.width)) {
            // This compares against the preferred size and not newView, so a view that tracks the
            // viewport ends up no larger than the viewport.
            newView.width = vpSize.width;
        }

        if ((viewPosition.y == 0) && (vpSize.height > viewPrefSize.height)) {
            newView.height = vpSize.height;
        }

        // The position is set before the size, matching the order used by ViewportLayout.
        vp.setViewPosition(viewPosition);
        vp.setViewSize(newView);

    }

}
