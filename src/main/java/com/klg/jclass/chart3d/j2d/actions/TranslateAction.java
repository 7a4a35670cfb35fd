/*
 * Turns a mouse drag into the viewport's horizontal and vertical shift, measured as fractions of
 * the drawing area. start records the press point and the current shifts. animate and reanimate
 * recompute the shift and draw a preview. end stores the final shift with the viewport's unchanged
 * scale. cancel drops the drag and repaints.
 */
package com.klg.jclass.chart3d.j2d.actions;

import com.klg.jclass.chart3d.JCView3d;
import com.klg.jclass.chart3d.JCViewport;

import java.awt.Rectangle;
import java.awt.event.InputEvent;

/**
 * Moves the chart within its area by dragging; the shift is kept as a fraction of the drawing
 * area and set when the button is released.
 */
public class TranslateAction extends BaseAction {

    /**
     * Press point in pixels, and the shifts at the press, which every track call measures from.
     */
    protected int startX;
    protected int startY;
    protected double startH;
    protected double startV;
    /**
     * Shift being previewed, updated by each track call.
     */
    protected double h;
    protected double v;

    public void start(InputEvent e, int x, int y) {
        if (!enabled || chart3dArea == null) return;
        JCViewport vp = chart3dArea.getViewport();
        startX = x;
        startY = y;
        startH = h = vp.getHorizontalShift();
        startV = v = vp.getVerticalShift();
        status = START;
    }

    protected void track(int x, int y) {
        Rectangle r = chart3dArea.getDrawingArea();
        // A pixel offset becomes a fraction of the area's size: a 100-pixel drag right on a
        // 400-pixel-wide area adds 0.25 to h, and a zero-size area adds nothing.
        h = startH + (r.width > 0 ? (double)(x - startX) / r.width : 0);
        v = startV + (r.height > 0 ? (double)(y - startY) / r.height : 0);
    }

    protected void preview() {
        JCViewport vp = chart3dArea.getViewport();
        JCView3d view = chart3dArea.getView3d();
        drawPreview(vp.getScale(), h, v, view.getXRotation(), view.getYRotation(),
                    view.getZRotation(), 0, 0, 0, false);
    }

    public void animate(InputEvent e, int x, int y) {
        if (status == NONE) return;
        status = ANIMATING;
        track(x, y);
        preview();
    }

    public void reanimate(int x, int y) {
        if (status == NONE) return;
        track(x, y);
        preview();
    }

    public void end(InputEvent e, int x, int y) {
        if (status == NONE) return;
        track(x, y);
        status = NONE;
        JCViewport vp = chart3dArea.getViewport();
        vp.setViewport(vp.getScale(), h, v);
    }

    public void cancel() {
        status = NONE;
        if (chart3dArea != null) chart3dArea.repaint();
    }
}
