package com.klg.jclass.chart3d;

import java.awt.event.InputEvent;

/**
 * A user interaction with the chart area driven by the mouse (rotate, move, zoom): it is
 * initialized with the chart area, started where the button went down, animated while it is
 * dragged and ended where it is released; reanimate draws its feedback again after a repaint.
 */
public interface JCAction {

    /**
     * JCChart3d passes its JCChart3dArea here before start.
     */
    public void initialize(Object obj);

    public void start(InputEvent e, int x, int y);

    public void animate(InputEvent e, int x, int y);

    /**
     * This has no event: it redraws the feedback at (x, y) after a repaint has wiped it.
     */
    public void reanimate(int x, int y);

    public void end(InputEvent e, int x, int y);

    public void cancel();
}
