/*
 * Holds one annotation endpoint in two linked forms: a screen position and a two-entry data pair.
 * The type field chooses how the two relate: as a fraction of the graph's annotation size, or
 * through the graph's conversion for an overlay id. update derives screen from data, and finish
 * derives data from screen. A caller that changes one side must call the matching method to bring
 * the other back in step.
 */
package com.ralnoro.graphics.sganno;

import java.awt.Dimension;
import java.awt.geom.Point2D;

class AnnotatePoint {

    public final static int NORMALIZED_SCREEN_SPACE = 0;

    public final static int DATA_SPACE = 1;

    Object[] data = new Object[2];

    int type;

    Point2D screen;

    AnnotatePoint(Point2D screen) {
        this.type = NORMALIZED_SCREEN_SPACE;
        this.screen = screen;
    }

    AnnotatePoint(Annotatable graph,
                  String id,
                  Object[] data) {
        // A null or empty id gives NORMALIZED_SCREEN_SPACE; any other id gives DATA_SPACE.
        this.type = (id != null && !id.equalsIgnoreCase("")) ? DATA_SPACE : NORMALIZED_SCREEN_SPACE;
        _setData(graph, id, data);
    }

    AnnotatePoint(Annotatable graph,
                  String id,
                  Object[] data,
                  int type) {
        this.type = type;
        _setData(graph, id, data);
    }

    /**
     * Shifts the stored Point2D in place, so anything else holding that same object sees the move;
     * data is not updated until finish runs.
     */
    void move(int x, int y) {
        double newx = screen.getX() + x;
        double newy = screen.getY() + y;
        screen.setLocation(newx, newy);
    }

    private void _setData(Annotatable graph, String id, Object[] dataArray) {
        // Only the first two entries are copied, so dataArray needs at least two. Screen is then
        // taken from the graph's conversion whatever the type is.
        data[0] = dataArray[0];
        data[1] = dataArray[1];
        screen = graph.convertDataToScreen(id, dataArray);
    }

    void setData(BaseAnnotatable graph, String id, Object[] data) {
        this.data[0] = data[0];
        this.data[1] = data[1];
        update(graph, id);
    }

    // for some point to switch between screen/data events
    void setSpaceType(int spaceType) {
        this.type = spaceType;
    }

    // Set the screen point from the current data point
    void update(BaseAnnotatable graph, String overlayID) {
        if (type != NORMALIZED_SCREEN_SPACE && overlayID != null && graph instanceof Annotatable) {
            screen = ((Annotatable) graph).convertDataToScreen(overlayID, data);
        } else {
            // In the normalized branch data must hold Doubles: for example, (0.25, 0.5) on a
            // 400x200 area gives screen (100, 100).
            double xo = ((Double) data[0]).doubleValue();
            double yo = ((Double) data[1]).doubleValue();
            Dimension size = graph.getAnnotationSize();
            screen = new Point2D.Double(xo * size.width, yo * size.height);
        }
    }

    // Set the current data points based upon geometric points

    void finish(BaseAnnotatable graph, String overlayID) {
        if (type != NORMALIZED_SCREEN_SPACE && overlayID != null && graph instanceof Annotatable) {
            data = ((Annotatable) graph).convertScreenToData(overlayID, screen, data);
        } else {
            Dimension size = graph.getAnnotationSize();
            // This is the inverse of update: screen (100, 100) on a 400x200 area stores 0.25 and
            // 0.5.
            data[0] = new Double(screen.getX() / size.width);
            data[1] = new Double(screen.getY() / size.height);
        }
    }

    void setPoint(Point2D p) {
        screen = p;
    }

    void setPoint(Annotatable graph, String overlayID, Point2D p) {
        screen = p;
        finish(graph, overlayID);
    }

    void setPoint(Annotatable graph, String overlayID, Object[] data) {
        if (overlayID != null)
            _setData(graph, overlayID, data);
    }
}
