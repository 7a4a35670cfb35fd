package com.ralnoro.solutions.app.visuals;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

/**
 * This listener keeps track of whether a split pane divider is being dragged and
 * updates the position correspondingly.
 */
class SplitPaneMouseListener extends MouseInputAdapter {

    /**
     * The split pane owns the dividers; this listener only moves them and switches their
     * transparency.
     */
    private JMultiSplitPane _splitPane;
    /**
     * Null whenever no divider is being dragged; mouseDragged relies on this to ignore drags that
     * began off a divider.
     */
    private SplitPaneDivider _dragDivider;
   
    public SplitPaneMouseListener(JMultiSplitPane splitPane) {
        _splitPane = splitPane;
    }
   
    /**
     * A press that misses every divider stores null, so the drag that follows does nothing.
     */
    public void mousePressed(MouseEvent event) {
        // remember which divider is being dragged
        setDragDivider(getDivider(event.getPoint()));
    }
   
    public void mouseReleased(MouseEvent event) {
        // we're no longer dragging a divider
        setDragDivider(null);
    }
   
    public void mouseDragged(MouseEvent event) {
        // move the divider
        dragTo(event.getPoint());
    }
   
    /**
     * Drag the currently selected divider to the specified point.
     */
    private final void dragTo(Point point) {
        // bail if there is no divider currently being dragged
        SplitPaneDivider dragDivider = getDragDivider();
        if (dragDivider == null) {
            return;
        }
       
        // update the structure based on the orientation; 1 means the dividers
        // move along the x axis
        if (_splitPane.getOrientation() == 1) {
            // get the x location; bound it by the minimum size of the split
            int x = point.x;
            // Clamps run in order: lower bound, previous divider, next divider, then pane edge.
            // The last clamp wins, so when space runs short the divider keeps to the right edge.
            // Example: width 100, divider 4, buffer 10 gives an x of at most 86.
            int width = _splitPane.getSize().width;
            int buffer = _splitPane.getMinimumComponentSize();
            if (x < buffer) x = buffer;
           
            // make sure that this doesn't bump into the previous divider; if it
            // does, we'll modify the x value to resize all the surrounding dividers
            SplitPaneDivider prevDiv = _splitPane.getPrevious(dragDivider);
            // Keeps at least buffer pixels between the previous divider's far edge and this
            // divider.
            if (prevDiv != null && x < (prevDiv.getX() + prevDiv.getWidth() + buffer)) {
                x = prevDiv.getX() + prevDiv.getWidth() + buffer;
            }
           
            // make sure that this doesn't bump into the next divider; if it does,
            // we'll modify the x value to resize all the surrounding dividers
            SplitPaneDivider nextDiv = _splitPane.getNext(dragDivider);
            // Keeps at least buffer pixels between this divider's far edge and the next divider.
            if (nextDiv != null && (x + dragDivider.getWidth() + buffer) > nextDiv.getX()) {
                x = nextDiv.getX() - (dragDivider.getWidth() + buffer);
            }
           
            // in case we were resizing both sides, make sure that we're not too big
            if ((x + dragDivider.getWidth() + buffer) > width) {
                x = width - (dragDivider.getWidth() + buffer);
            }
           
            // reposition the divider
            dragDivider.setX(x);
        }
        else {
            // get the y location; bound it by the minimum size of the split
            int y = point.y;
            // Same clamp order as the x branch, applied to heights.
            int height = _splitPane.getSize().height;
            int buffer = _splitPane.getMinimumComponentSize();
            if (y < buffer) y = buffer;
           
            // make sure that this doesn't bump into the previous divider; if it
            // does, we'll modify the y value to resize all the surrounding dividers
            SplitPaneDivider prevDiv = _splitPane.getPrevious(dragDivider);
            if (prevDiv != null && y < (prevDiv.getY() + prevDiv.getHeight() + buffer)) {
                y = prevDiv.getY() + prevDiv.getHeight() + buffer;
            }
           
            // make sure that this doesn't bump into the next divider; if it does,
            // we'll modify the y value to resize all the surrounding dividers
            SplitPaneDivider nextDiv = _splitPane.getNext(dragDivider);
            if (nextDiv != null && (y + dragDivider.getHeight() + buffer) > nextDiv.getY()) {
                y = nextDiv.getY() - (dragDivider.getHeight() + buffer);
            }
           
            // in case we were resizing both sides, make sure that we're not too big
            if ((y + dragDivider.getHeight() + buffer) > height) {
                y = height - (dragDivider.getHeight() + buffer);
            }
           
            // reposition the divider
            dragDivider.setY(y);
        }
       
        // if we were doing continuous layout, then we need to revalidate
        if (_splitPane.isContinuousLayout()) {
            _splitPane.revalidate();
        }
       
        // and now repaint the _dragDivider
        dragDivider.repaint();
    }
   
    /**
     * The child (divider) of the split pane currently being dragged.
     */
    private final SplitPaneDivider getDragDivider() {
        return _dragDivider;
    }

    /**
     * The new child of the split pane being dragged.
     */
    private final void setDragDivider(SplitPaneDivider newValue) {
        // short-circuit
        if (newValue == _dragDivider) {
            return;
        }
       
        // restore the old one
        if (_dragDivider != null) {
            // The divider being released goes back to transparent drawing.
            _dragDivider.setTransparency(true);
        }
       
        // select the new one
        _dragDivider = newValue;
       
        // tell the _dragDivider to draw differently
        if (_dragDivider != null && !_splitPane.isContinuousLayout()) {
            _dragDivider.setTransparency(false);
            _dragDivider.repaint();
        }
       
        // otherwise revalidate & repaint the whole split pane
        else {
            _splitPane.revalidate();
            _splitPane.repaint();
        }
    }
   
    /**
     * Fetch the divider at the specified point.
     */
    private final SplitPaneDivider getDivider(Point point) {
        // there may be no dividers yet, in which case we just ignore it
        SplitPaneDivider[] dividers = _splitPane.getDividerArray();
        // A null array means no dividers; an empty array skips the loop and also returns null.
        if (dividers == null) return null;
       
        // see if any of the dividers is at this location
        int cnt = dividers.length;
        for (int i = 0; i < cnt; i++) {
            if (dividers[i] != null) {
                // this can be null on the initial layout
                if (dividers[i].getBounds().contains(point)) {
                    return dividers[i];
                }
            }
        }
       
        // there isn't a divider at this location
        return null;
    }

}
