package com.klg.jclass.chart3d.j2d.actions;

import com.klg.jclass.chart3d.JCView3d;
import com.klg.jclass.chart3d.JCViewport;

import java.awt.event.InputEvent;

/**
 * Zooms the chart by dragging: up enlarges, down shrinks, doubling every 100 pixels. The scale
 * is set when the button is released (the viewport keeps it between 1/30 and 30).
 */
public class ZoomAction extends BaseAction {

    protected int startY;
    protected double startScale;
    protected double scale;

    public void start(InputEvent e, int x, int y) {
        if (!enabled || chart3dArea == null) return;
        startY = y;
        // The scale starts at the current value, so a release without movement leaves it
        // unchanged.
        startScale = scale = chart3dArea.getViewport().getScale();
        status = START;
    }

    protected void track(int y) {
        // Only vertical movement counts, and upward movement makes the exponent positive. From
        // 1.0, moving up 50 px gives 2^0.5, about 1.41, and moving down 100 px gives 0.5. The
        // result is kept within the viewport's limits.
        scale = Math.max(JCViewport.MIN_VIEW_SCALE, Math.min(JCViewport.MAX_VIEW_SCALE,
                         startScale * Math.pow(2.0, (startY - y) / 100.0)));
    }

    protected void preview() {
        JCViewport vp = chart3dArea.getViewport();
        JCView3d v = chart3dArea.getView3d();
        drawPreview(scale, vp.getHorizontalShift(), vp.getVerticalShift(),
                    v.getXRotation(), v.getYRotation(), v.getZRotation(), 0, 0, 0, false);
    }

    public void animate(InputEvent e, int x, int y) {
        if (status == NONE) return;
        status = ANIMATING;
        track(y);
        preview();
    }

    public void reanimate(int x, int y) {
        if (status == NONE) return;
        track(y);
        preview();
    }

    public void end(InputEvent e, int x, int y) {
        if (status == NONE) return;
        track(y);
        status = NONE;
        // the preview has stored the scale already, so setScale would see no change and not redraw
        JCViewport vp = chart3dArea.getViewport();
        vp.setViewport(scale, vp.getHorizontalShift(), vp.getVerticalShift());
    }

    public void cancel() {
        status = NONE;
        if (chart3dArea != null) chart3dArea.repaint();
    }
}
