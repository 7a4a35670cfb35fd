package com.klg.jclass.chart3d.j2d.actions;

import com.klg.jclass.chart3d.JCView3d;
import com.klg.jclass.chart3d.JCViewport;

import java.awt.event.InputEvent;

/**
 * Rotates the chart by dragging: moving right turns it about its z axis, moving down tilts it
 * (x rotation, kept between 0 and 90 degrees). Half a degree per pixel. While dragging, the
 * viewport's preview method decides whether only a preview is drawn; the rotation is set when
 * the button is released.
 */
public class RotateAction extends BaseAction {

    public static final double DEGREES_PER_PIXEL = 0.5;

    protected int startX;
    protected int startY;
    protected double startXRotation;
    protected double startYRotation;
    protected double startZRotation;
    protected double xRotation;
    protected double zRotation;

    public void start(InputEvent e, int x, int y) {
        if (!enabled || chart3dArea == null) return;
        JCView3d v = chart3dArea.getView3d();
        startX = x;
        startY = y;
        // The tracked rotations start at the current view, so a release without movement sets the
        // rotation it already had.
        startXRotation = xRotation = v.getXRotation();
        startYRotation = v.getYRotation();
        startZRotation = zRotation = v.getZRotation();
        status = START;
    }

    /** The rotations a drag to (x, y) gives. */
    protected void track(int x, int y) {
        // Java's % keeps the sign, so the result lies in (-360, 360). Starting at 350 and dragging
        // right 40 px gives 370 % 360 = 10.
        zRotation = (startZRotation + (x - startX) * DEGREES_PER_PIXEL) % 360.0;
        // Starting at 30 and dragging down 200 px gives 130, which is kept at 90.
        xRotation = Math.max(0.0, Math.min(90.0, startXRotation + (y - startY) * DEGREES_PER_PIXEL));
    }

    protected void preview() {
        JCViewport vp = chart3dArea.getViewport();
        // The y rotation is never changed by the drag; its start value is passed through
        // unchanged.
        drawPreview(vp.getScale(), vp.getHorizontalShift(), vp.getVerticalShift(),
                    xRotation, startYRotation, zRotation, 0, 0, 0, true);
    }

    public void animate(InputEvent e, int x, int y) {
        // Moves are ignored when start returned early (disabled, or no area) and after end or
        // cancel.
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
        // Tracking at release makes the final position count even when no move event arrived
        // there.
        track(x, y);
        status = NONE;
        chart3dArea.getView3d().setXYZRotation(xRotation, startYRotation, zRotation);
    }

    /**
     * The view's rotation is left untouched; the repaint replaces the preview with the current
     * chart.
     */
    public void cancel() {
        status = NONE;
        if (chart3dArea != null) chart3dArea.repaint();
    }
}
